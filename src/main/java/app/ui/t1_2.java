package app.ui;

import androidx.compose.material3.ColorSchemeKt;

import h1.LocalJoin;

/** Shrunk name of material3's ColorSchemeKt: a is LocalColorScheme, read as an r1_2. */
public final class t1_2 {
    public static final LocalJoin<androidx.compose.material3.ColorScheme, r1_2> a = new LocalJoin<>(ColorSchemeKt.getLocalColorScheme(), r1_2::new);

    private t1_2() {
    }
}
