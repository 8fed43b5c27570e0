package d1;

import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Shrunk name of material3's ButtonKt and IconButtonKt facade in its own package; TextButton and
 * OutlinedButton hand on to app.ui.g8_2. R8 dropped the trailing always-default slots; the masks
 * keep the real numbering.
 */
public final class g8_2 {
    private g8_2() {
    }

    /**
     * Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, ..., content);
     * colors a Java caller holds come as an h0_2.
     */
    public static void b(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, Object colors,
            Object elevation, Object border, Object contentPadding, Function3 content, Composer composer, int changed,
            int dflt) {
        ButtonKt.Button(onClick, modifier, enabled, shape,
                colors instanceof h0_2 ? ((h0_2) colors).getColors() : (androidx.compose.material3.ButtonColors) colors,
                (androidx.compose.material3.ButtonElevation) elevation, (androidx.compose.foundation.BorderStroke) border,
                (androidx.compose.foundation.layout.PaddingValues) contentPadding, null, content, composer, changed, dflt);
    }

    /**
     * IconButton(onClick, modifier, enabled, colors, ..., content), compiled against the IconButton
     * without a shape: the build's IconButton takes one before the content, so the content's
     * changed bits move one slot up and the shape takes its default.
     */
    public static void f(Function0 onClick, Modifier modifier, boolean enabled, Object colors, Function2 content,
            Composer composer, int changed, int dflt) {
        int contentBits = (changed >>> 16) & 0x7;
        int moved = (changed & ~(0x7 << 16)) | (contentBits << 19);
        IconButtonKt.IconButton(onClick, modifier, enabled, (androidx.compose.material3.IconButtonColors) colors, null,
                null, content, composer, moved, dflt | 32);
    }

    /** OutlinedButton: app.ui.g8_2.g */
    public static void g(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, Object colors,
            Object elevation, Object border, Function3 content, Composer composer, int changed, int dflt) {
        app.ui.g8_2.g(onClick, modifier, enabled, shape, colors, elevation, border, content, composer, changed, dflt);
    }

    /** TextButton: app.ui.g8_2.i */
    public static void i(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, Object colors,
            Object elevation, Function3 content, Composer composer, int changed, int dflt) {
        app.ui.g8_2.i(onClick, modifier, enabled, shape, colors, elevation, content, composer, changed, dflt);
    }
}
