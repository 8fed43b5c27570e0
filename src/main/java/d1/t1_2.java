package d1;

/** Shrunk name of material3's ColorSchemeKt in its own package: a is app.ui.t1_2.a, read as an r1_2. */
public final class t1_2 {
    public static final h1.LocalJoin<androidx.compose.material3.ColorScheme, app.ui.r1_2> a = app.ui.t1_2.a;

    private t1_2() {
    }
}
