package d1;

import androidx.compose.material3.CheckboxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

/**
 * Shrunk name of material3's CheckboxKt. R8 dropped the $default int: modifier, enabled, colors and
 * interactionSource (mask 60) take their defaults.
 */
public final class c1_2 {
    private c1_2() {
    }

    /** Checkbox(checked, onCheckedChange, ...) */
    public static void a(boolean checked, Function1 onCheckedChange, Modifier modifier, boolean enabled, Object colors,
            Composer composer, int changed) {
        CheckboxKt.Checkbox(checked, onCheckedChange, modifier, enabled, null, null, composer, changed, 60);
    }
}
