package m0;

import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.TextFieldDelegate;
import androidx.compose.ui.text.input.TextInputSession;

/**
 * Shrunk name of foundation's CoreTextFieldKt: [q] ends the field's input session; [e] is
 * ContextMenuArea over a SelectionManager (ContextMenu.android.kt, merged in).
 */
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

    /** ContextMenuArea(manager, content) */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void e(x0.t0_2 manager, kotlin.jvm.functions.Function2 content, androidx.compose.runtime.Composer composer, int changed) {
        ContextMenuAreaJoinKt.contextMenuArea(manager, content, composer, changed);
    }
}
