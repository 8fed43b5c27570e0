package app.compose;

import androidx.compose.foundation.text.TextFieldDelegateKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.unit.Density;

/** Shrunk name of foundation's TextFieldDelegateKt. */
public final class r1_2 {
    private r1_2() {
    }

    /** computeSizeForDefaultText with the default text and maxLines: the packed IntSize. */
    public static long b(TextStyle style, Density density, FontFamily.Resolver resolver) {
        return TextFieldDelegateKt.computeSizeForDefaultText(style, density, resolver, TextFieldDelegateKt.getEmptyTextReplacement(), 1);
    }
}
