package t1;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

/** Shrunk name of an R8-merged Compose ui facade. */
public final class a_2 {
    private a_2() {
    }

    /** ComposedModifierKt.materializeModifier */
    public static Modifier c(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }
}
