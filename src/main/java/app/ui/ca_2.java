package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.lang.reflect.Method;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Shrunk name of material3's TabKt: [b] Tab(selected, onClick, modifier, enabled, text,
 * selectedContentColor, unselectedContentColor) as compiled (Tab-wqdebIU); R8 dropped the icon, the
 * interaction source and the constant mask, which is put back here.
 */
public final class ca_2 {
    /** The mask R8 dropped: modifier, enabled, icon, both colours and the interaction source take their defaults. */
    private static final int DEFAULTS = 4 | 8 | 32 | 64 | 128 | 256;

    private static Method tab;

    private ca_2() {
    }

    @SuppressWarnings("rawtypes")
    public static void b(boolean selected, Function0 onClick, Modifier modifier, boolean enabled, Function2 text,
            long selectedContentColor, long unselectedContentColor, Composer composer, int changed) {
        try {
            if (tab == null) {
                tab = Class.forName("androidx.compose.material3.TabKt").getMethod("Tab-wqdebIU", boolean.class,
                        Function0.class, Modifier.class, boolean.class, Function2.class, Function2.class, long.class,
                        long.class, androidx.compose.foundation.interaction.MutableInteractionSource.class,
                        Composer.class, int.class, int.class);
            }
            tab.invoke(null, selected, onClick, modifier, enabled, text, null, selectedContentColor,
                    unselectedContentColor, null, composer, changed, DEFAULTS);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
