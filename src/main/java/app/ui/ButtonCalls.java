package app.ui;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import java.lang.reflect.Method;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * The compiled forms of app.ui.g8_2 (an R8-merged material3 facade: ButtonKt, DividerKt). R8 dropped the trailing
 * always-default slots; the masks keep the real numbering, so the real functions apply their own
 * defaults.
 */
public final class ButtonCalls {
    private static Method horizontalDivider;

    private ButtonCalls() {
    }

    /** TextButton(onClick, modifier, enabled, shape, colors, elevation, ..., content) */
    public static void i(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, Object colors,
            Object elevation, Function3 content, Composer composer, int changed, int dflt) {
        ButtonKt.TextButton(onClick, modifier, enabled, shape, (androidx.compose.material3.ButtonColors) colors,
                (androidx.compose.material3.ButtonElevation) elevation, null, null, null, content, composer, changed,
                dflt);
    }

    /**
     * IconButton(onClick, modifier, enabled, colors, ..., content) as compiled against the overload
     * with no shape, which the library now hides: the current one, with the shape defaulted and the
     * content's changed bits moved one slot up.
     */
    public static void f(Function0 onClick, Modifier modifier, boolean enabled, Object colors,
            kotlin.jvm.functions.Function2 content, Composer composer, int changed, int dflt) {
        androidx.compose.material3.IconButtonKt.IconButton(onClick, modifier, enabled,
                (androidx.compose.material3.IconButtonColors) colors, null, null, content, composer,
                (changed & 0xFFFF) | (((changed >> 16) & 7) << 19), dflt | 32);
    }

    /** OutlinedButton(onClick, modifier, enabled, shape, colors, elevation, border, ..., content) */
    public static void g(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, Object colors,
            Object elevation, Object border, Function3 content, Composer composer, int changed, int dflt) {
        ButtonKt.OutlinedButton(onClick, modifier, enabled, shape, (androidx.compose.material3.ButtonColors) colors,
                (androidx.compose.material3.ButtonElevation) elevation,
                (androidx.compose.foundation.BorderStroke) border, null, null, content, composer, changed, dflt);
    }

    /** HorizontalDivider(modifier, thickness, color) as compiled (HorizontalDivider-9IZ8Weo). */
    public static void e(Modifier modifier, float thickness, long color, Composer composer, int changed, int dflt) {
        try {
            if (horizontalDivider == null) {
                horizontalDivider = Class.forName("androidx.compose.material3.DividerKt").getMethod(
                        "HorizontalDivider-9IZ8Weo", Modifier.class, float.class, long.class, Composer.class,
                        int.class, int.class);
            }
            horizontalDivider.invoke(null, modifier, thickness, color, composer, changed, dflt);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, ..., content) */
    public static void b(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, Object colors,
            Object elevation, Object border, Object contentPadding, Function3 content, Composer composer, int changed,
            int dflt) {
        ButtonKt.Button(onClick, modifier, enabled, shape, (androidx.compose.material3.ButtonColors) colors,
                (androidx.compose.material3.ButtonElevation) elevation, (androidx.compose.foundation.BorderStroke) border,
                (androidx.compose.foundation.layout.PaddingValues) contentPadding, null, content, composer, changed,
                dflt);
    }

    /** TextButton(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, ..., content) */
    public static void t(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, Object colors,
            Object elevation, Object border, Object contentPadding, Function3 content, Composer composer, int changed,
            int dflt) {
        ButtonKt.TextButton(onClick, modifier, enabled, shape, (androidx.compose.material3.ButtonColors) colors,
                (androidx.compose.material3.ButtonElevation) elevation, (androidx.compose.foundation.BorderStroke) border,
                (androidx.compose.foundation.layout.PaddingValues) contentPadding, null, content, composer, changed,
                dflt);
    }
}
