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

    /**
     * FlowRow(modifier, horizontalArrangement, verticalArrangement, itemVerticalAlignment,
     * maxItemsInEachRow, maxLines, content); the alignment and limits take their defaults.
     */
    public static void a(Modifier modifier, androidx.compose.foundation.layout.Arrangement.Horizontal horizontal,
            androidx.compose.foundation.layout.Arrangement.Vertical vertical, Object alignment, int maxItems,
            int maxLines, kotlin.jvm.functions.Function3 content, Composer composer, int changed) {
        FlowRowJoinKt.flowRow(modifier, horizontal, vertical, content, composer);
    }
}
