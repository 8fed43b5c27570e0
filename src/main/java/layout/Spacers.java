package layout;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Readable stand-in name of foundation's SpacerKt. */
public final class Spacers {
    private Spacers() {
    }

    /** Spacer(modifier); R8 put the composer first and dropped $changed. */
    public static void spacer(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }
}
