package y;

import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuUi_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/** Shrunk name of foundation's ContextMenuUi_androidKt. */
public final class f_2 {
    private f_2() {
    }

    /**
     * ContextMenuItem(label, enabled = true, colors, modifier, leadingIcon, onClick); R8 dropped
     * the constant enabled, and changed already holds colors' bits in the real slot.
     */
    public static void c(String label, ContextMenuColors colors, Modifier modifier, Function3 leadingIcon,
            Function0 onClick, Composer composer, int changed) {
        ContextMenuUi_androidKt.ContextMenuItem(label, true, colors, modifier, leadingIcon, onClick, composer,
                changed, 0);
    }
}
