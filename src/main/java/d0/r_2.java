/*
 * Passes a column's vertical arrangement and horizontal alignment straight to foundation's
 * ColumnKt.columnMeasurePolicy, so Java callers get a column measure policy through one static.
 */
package d0;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** Shrunk name of foundation's ColumnKt. */
public final class r_2 {
    private r_2() {
    }

    /** columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed) */
    public static MeasurePolicy a(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        // The composer and changed bits are handed on unchanged, since columnMeasurePolicy reads
        // them itself.
        return ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
