package x0;

import androidx.compose.foundation.text.selection.SelectionGesturesKt;
import androidx.compose.ui.input.pointer.PointerEvent;

/**
 * Shrunk name of an R8-merged foundation text selection facade. Java reaches the members the
 * library keeps internal to Kotlin callers.
 */
public final class v0_2 {
    private v0_2() {
    }

    /** isPrecisePointer */
    public static boolean v(PointerEvent event) {
        return SelectionGesturesKt.isPrecisePointer(event);
    }
}
