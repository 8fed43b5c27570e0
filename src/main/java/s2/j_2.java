/*
 * Holds the layout-node constructor and its modifier, composition-local, measure-policy and
 * key-hash setters as static fields, each read once from ComposeUiNode's companion when the class
 * loads.
 */
package s2;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Shrunk name of ComposeUiNode.Companion, the layout node's constructor and setters. */
public final class j_2 {
    public static final Function0 b = ComposeUiNode.Companion.getConstructor();
    public static final Function2 d = ComposeUiNode.Companion.getSetModifier();
    public static final Function2 e = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 f = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2 g = ComposeUiNode.Companion.getSetCompositeKeyHash();

    /**
     * Private, so the class is never instantiated.
     */
    private j_2() {
    }
}
