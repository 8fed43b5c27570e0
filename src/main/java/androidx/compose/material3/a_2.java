package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

/**
 * Shrunk name of material3's SwitchKt. R8 dropped the thumb content slot; the $default mask keeps
 * the real numbering (124: modifier, thumbContent, enabled, colors and interactionSource take their
 * defaults).
 */
public final class a_2 {
    private a_2() {
    }

    /** Switch(checked, onCheckedChange, modifier, enabled, colors, ...) */
    public static void a(boolean checked, Function1 onCheckedChange, Modifier modifier, boolean enabled, Object colors,
            Composer composer, int changed, int dflt) {
        SwitchKt.Switch(checked, onCheckedChange, modifier, null, enabled, (SwitchColors) colors, null, composer, changed,
                dflt);
    }
}
