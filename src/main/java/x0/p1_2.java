package x0;

import androidx.compose.foundation.text.selection.PlatformSelectionBehaviors;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.runtime.MutableState;

/**
 * Shrunk name of foundation's TextFieldSelectionManager (internal to foundation): [m] its editable
 * state, [l] its transformed text, [w] its latest selection, [b] its offset mapping, [j] its
 * platform selection behaviors.
 */
public final class p1_2 {
    public final TextFieldSelectionManager manager;

    public p1_2(TextFieldSelectionManager manager) {
        this.manager = manager;
    }

    public MutableState<Boolean> getM() {
        return TextFieldSelectionJoins.editable(manager);
    }

    public TransformedText l() {
        return TextFieldSelectionJoins.transformedText(manager);
    }

    public PackedRange getW() {
        return TextFieldSelectionJoins.latestSelection(manager);
    }

    public i3.p_2 getB() {
        return new i3.p_2(manager.getOffsetMapping$foundation_release());
    }

    public PlatformSelectionBehaviors getJ() {
        return manager.getPlatformSelectionBehaviors$foundation_release();
    }
}
