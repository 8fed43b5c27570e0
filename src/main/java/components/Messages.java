package components;

import androidx.compose.runtime.Composer;

import app.data.UiWidgets;

/** Readable name of the app's text styles as the decompiled labels call them: UiWidgets' texts. */
public final class Messages {
    private Messages() {
    }

    /** A heading (UiWidgets.SectionHeader). */
    public static void title(String text, Composer composer, int changed) {
        UiWidgets.SectionHeader(text, composer, changed);
    }

    /** Body text (UiWidgets.BodyText). */
    public static void body(String text, Composer composer, int changed) {
        UiWidgets.BodyText(text, composer, changed);
    }

    /** A muted caption (UiWidgets.CaptionText). */
    public static void caption(String text, Composer composer, int changed) {
        UiWidgets.CaptionText(text, composer, changed, 0);
    }
}
