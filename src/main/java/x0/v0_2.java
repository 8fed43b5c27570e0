package x0;

import androidx.compose.foundation.text.selection.SelectionContainerKt;
import androidx.compose.foundation.text.selection.SelectionGesturesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.PointerEvent;

import kotlin.jvm.functions.Function2;

/**
 * Shrunk name of an R8-merged foundation text selection facade. Java reaches the members the
 * library keeps internal to Kotlin callers.
 */
public final class v0_2 {
    private v0_2() {
    }

    /** SelectionContainer(modifier, content); a null modifier takes the real default. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void b(int changed, Composer composer, Function2 content, Modifier modifier) {
        SelectionContainerKt.SelectionContainer(modifier == null ? Modifier.Companion : modifier, content, composer, changed,
                modifier == null ? 1 : 0);
    }

    /** isPrecisePointer */
    public static boolean v(PointerEvent event) {
        return SelectionGesturesKt.isPrecisePointer(event);
    }
}
