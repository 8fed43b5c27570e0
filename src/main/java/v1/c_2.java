package v1;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Shrunk name of an R8-merged holder: {@link #a} the AutoMirrored.Outlined.Logout icon's cache (its
 * callers build the vector and keep it here), and foundation's ScrollKt.
 */
public final class c_2 {
    public static ImageVector a;

    private c_2() {
    }

    /** rememberScrollState(0) as compiled. */
    public static ScrollState f(Composer composer) {
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    /** verticalScroll(state) when vertical, else horizontalScroll, with their defaults. */
    public static Modifier g(Modifier modifier, ScrollState state, boolean vertical) {
        return vertical
            ? ScrollKt.verticalScroll(modifier, state, true, null, false)
            : ScrollKt.horizontalScroll(modifier, state, true, null, false);
    }
}
