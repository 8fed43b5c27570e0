package app.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.theme.BannerTone;
import kotlin.jvm.functions.Function0;

/** The auth screens' shared pieces as their compiled callers call them (composer, $changed, $default). */
public final class AuthComponents {
    private AuthComponents() {
    }

    /** app.ui.StatusBanner(text, type, actionLabel, onAction) */
    public static void banner(String text, BannerTone type, String actionLabel, Function0 onAction, Composer composer,
            int changed, int dflt) {
        app.ui.StatusBannerKt.StatusBanner(text, type, actionLabel, onAction, composer, changed, dflt);
    }

    /** app.ui.ActionButton(text, loading, enabled, modifier, onClick) */
    public static void primaryButton(String text, boolean loading, boolean enabled, Modifier modifier, Function0 onClick,
            Composer composer, int changed, int dflt) {
        app.ui.ActionButtonKt.ActionButton(text, loading, enabled, modifier, onClick, composer, changed, dflt);
    }
}
