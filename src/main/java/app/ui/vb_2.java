package app.ui;

import androidx.compose.material3.TypographyKt;

import h1.LocalJoin;

/** Shrunk name of material3's TypographyKt: a is LocalTypography, read as a ub_2. */
public final class vb_2 {
    public static final LocalJoin<androidx.compose.material3.Typography, ub_2> a = new LocalJoin<>(TypographyKt.getLocalTypography(), ub_2::new);

    private vb_2() {
    }
}
