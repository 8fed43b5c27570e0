/*
 * Builds foundation's legacy text input method request from a view, a_2's screen mapping and the
 * InputMethodManagerImpl held by an l_2.
 */
package v0;

import android.view.View;
import androidx.compose.foundation.text.input.internal.LegacyTextInputMethodRequest;

/** Shrunk name of foundation's LegacyTextInputMethodRequest (internal to foundation). */
public final class r_2 {
    public final LegacyTextInputMethodRequest request;

    public r_2(View view, a_2 localToScreen, l_2 inputMethodManager) {
        request = new LegacyTextInputMethodRequest(view, localToScreen, inputMethodManager.manager);
    }
}
