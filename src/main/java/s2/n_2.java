package s2;

import androidx.compose.ui.node.DelegatableNode;
import androidx.compose.ui.node.DelegatingNode;

/**
 * Shrunk name of Compose ui's DelegatingNode, as Java sees it: Java cannot see the Kotlin typealias
 * of the same name in n_2.kt (through which Kotlin code reads real nodes), so Java subclasses
 * extend this class. N0 is delegate; C0 is shouldAutoInvalidate, which it answers.
 */
public abstract class n_2 extends DelegatingNode {
    public final <T extends DelegatableNode> T N0(T node) {
        return delegate(node);
    }

    public boolean C0() {
        return super.getShouldAutoInvalidate();
    }

    @Override
    public final boolean getShouldAutoInvalidate() {
        return C0();
    }
}
