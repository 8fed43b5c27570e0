package x0;

import androidx.compose.foundation.text.selection.PlatformSelectionBehaviors;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.platform.ClipEntry;
import androidx.compose.ui.text.input.VisualTransformation;

/**
 * Shrunk name of foundation's TextFieldSelectionManager (internal to foundation): [m] its editable
 * state, [l] its transformed text, [w] its latest selection, [b] its offset mapping, [j] its
 * platform selection behaviors, [m] () its value, [f] its visual transformation, [x] its clip entry's
 * state (private clipEntry$delegate, read through reflection; the entry as t2.e1_2).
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

    public i3.w_2 m() {
        return new i3.w_2(manager.getValue$foundation_release());
    }

    public VisualTransformation getF() {
        return manager.getVisualTransformation$foundation_release();
    }

    public State<Object> getX() {
        return new State<Object>() {
            @Override
            public Object getValue() {
                try {
                    java.lang.reflect.Field field = TextFieldSelectionManager.class.getDeclaredField("clipEntry$delegate");
                    field.setAccessible(true);
                    ClipEntry entry = (ClipEntry) ((State<?>) field.get(manager)).getValue();
                    return entry == null ? null : new t2.e1_2(entry);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        };
    }
}
