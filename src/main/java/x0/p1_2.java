package x0;

import androidx.compose.foundation.text.selection.TextFieldSelectionManager;

/** Shrunk name of foundation's TextFieldSelectionManager (internal to foundation). */
public final class p1_2 {
    public final TextFieldSelectionManager manager;

    public p1_2(TextFieldSelectionManager manager) {
        this.manager = manager;
    }
}
