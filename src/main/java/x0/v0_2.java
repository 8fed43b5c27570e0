package x0;

import androidx.compose.foundation.text.selection.SelectionContainerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

/** Shrunk name of an R8-merged foundation text selection facade. */
public final class v0_2 {
    private v0_2() {
    }

    /** SelectionContainer(modifier, content); a null modifier takes the real default. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void b(int changed, Composer composer, Function2 content, Modifier modifier) {
        SelectionContainerKt.SelectionContainer(modifier == null ? Modifier.Companion : modifier, content, composer, changed,
                modifier == null ? 1 : 0);
    }
}
