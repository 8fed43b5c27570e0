package app.ui;

import androidx.compose.material3.TypographyKt;

/** Shrunk name of material3's TypographyKt: a is LocalTypography, read as a ub_2. */
public final class vb_2 {
    public static final TypographyLocal a = new TypographyLocal(TypographyKt.getLocalTypography());

    private vb_2() {
    }
}
