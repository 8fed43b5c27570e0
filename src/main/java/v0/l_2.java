/*
 * Builds foundation's InputMethodManagerImpl for a view and hands stylus handwriting starts to it;
 * r_2 reads manager when it builds its request.
 */
package v0;

import android.view.View;
import androidx.compose.foundation.text.input.internal.InputMethodManagerImpl;

/** Shrunk name of foundation's InputMethodManagerImpl (internal to foundation). */
public final class l_2 {
    public final InputMethodManagerImpl manager;

    public l_2(View view) {
        manager = new InputMethodManagerImpl(view);
    }

    public void startStylusHandwriting() {
        manager.startStylusHandwriting();
    }
}
