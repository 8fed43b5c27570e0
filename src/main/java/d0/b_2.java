package d0;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Shrunk name of an R8-merged foundation layout facade. */
public final class b_2 {
    private b_2() {
    }

    /** Spacer(modifier); R8 dropped $changed. */
    public static void c(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }
}
