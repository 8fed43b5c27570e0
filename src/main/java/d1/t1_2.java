package d1;

import androidx.compose.material3.ColorSchemeKt;

/** Shrunk name of material3's ColorSchemeKt in its own package: a is LocalColorScheme, read as an r1_2. */
public final class t1_2 {
    public static final h1.u2<androidx.compose.material3.ColorScheme, r1_2> a = new h1.u2<>(ColorSchemeKt.getLocalColorScheme(), r1_2::new);

    private t1_2() {
    }
}
