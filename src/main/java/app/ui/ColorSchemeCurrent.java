package app.ui;

import androidx.compose.material3.ColorScheme;

/**
 * ColorSchemeLocal.current as Java callers read it, a static field (Kotlin callers read the scheme
 * under that name): the local itself, consumed as an {@link r1_2}.
 */
public interface ColorSchemeCurrent {
    h1.LocalJoin<ColorScheme, r1_2> current = ColorSchemeLocal.INSTANCE;
}
