/*
 * Passes a row's horizontal arrangement and vertical alignment straight to foundation's
 * RowKt.rowMeasurePolicy, so Java callers get a row measure policy through one static.
 */
package d0;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** Shrunk name of foundation's RowKt. */
public final class i1_2 {
    private i1_2() {
    }

    /** rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, changed) */
    public static MeasurePolicy a(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        // The composer and changed bits are handed on unchanged, since rowMeasurePolicy reads them
        // itself.
        return RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
