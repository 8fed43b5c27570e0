package x0;

import androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt;
import androidx.compose.foundation.text.selection.SelectionContainerKt;
import androidx.compose.foundation.text.selection.TextFieldSelectionManagerKt;
import androidx.compose.foundation.text.selection.SelectionGesturesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.PointerEvent;

import kotlin.jvm.functions.Function0;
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

    /** SelectionHandleIcon(modifier, iconVisible, isLeft); Java reaches what foundation keeps internal. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void e(Modifier modifier, Function0 iconVisible, boolean isLeft, Composer composer, int changed) {
        AndroidSelectionHandles_androidKt.SelectionHandleIcon(modifier, iconVisible, isLeft, composer, changed);
    }

    /** TextFieldSelectionHandle(isStartHandle, direction, manager); Java reaches what foundation keeps internal. */
    public static void g(boolean isStartHandle, o3.j_2 direction, p1_2 manager, Composer composer, int changed) {
        TextFieldSelectionManagerKt.TextFieldSelectionHandle(isStartHandle, direction.direction, manager.manager, composer, changed);
    }

    /** SelectionHandle(offsetProvider, isStartHandle, direction, handlesCrossed, minTouchTargetSize, lineHeight, modifier) */
    public static void d(Object offsetProvider, boolean isStartHandle, o3.j_2 direction,
            boolean handlesCrossed, long minTouchTargetSize, float lineHeight, Modifier modifier, Composer composer, int changed) {
        SelectionHandleJoinsKt.selectionHandle(offsetProvider, isStartHandle, direction, handlesCrossed, minTouchTargetSize, lineHeight,
                modifier, composer, changed);
    }

    /** isPrecisePointer */
    public static boolean v(PointerEvent event) {
        return SelectionGesturesKt.isPrecisePointer(event);
    }
}
