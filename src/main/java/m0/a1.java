package m0;

import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.TextFieldDelegate;
import androidx.compose.ui.text.input.TextInputSession;

/** Shrunk name of foundation's CoreTextFieldKt: [q] ends the field's input session. */
public final class a1 {
    private a1() {
    }

    /** endInputSession: the field's open input session, if any, ends as on blur. */
    public static void q(e1_2 holder) {
        LegacyTextFieldState state = holder.state;
        TextInputSession session = state.getInputSession();
        if (session != null) {
            TextFieldDelegate.Companion.onBlur$foundation_release(session, state.getProcessor(), state.getOnValueChange());
        }
        state.setInputSession(null);
    }
}
