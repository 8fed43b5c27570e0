package app.compose;

import androidx.compose.foundation.text.TextDelegate;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.unit.Density;

/** Shrunk name of foundation's TextDelegate (internal to foundation): [b] style, [g] density, [h] font resolver. */
public final class m1_2 {
    public final TextDelegate delegate;

    public m1_2(TextDelegate delegate) {
        this.delegate = delegate;
    }

    public TextStyle getB() {
        return delegate.getStyle();
    }

    public Density getG() {
        return delegate.getDensity();
    }

    public FontFamily.Resolver getH() {
        return delegate.getFontFamilyResolver();
    }
}
