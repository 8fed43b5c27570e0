@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy

/*
 * Foundation's layout calls as app/screen/ScreenLambda.kt names them, handing on to the library's
 * (the Box policy through layout.BoxPolicies' cached one, the Spacer through layout.Spacers).
 */

/** Box's measure policy for [alignment]; [propagateMinConstraints] as Box takes it. */
object BoxPolicies {
    @JvmStatic
    fun measurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)
}

/** Column's measure policy (columnMeasurePolicy), under the names ScreenLambda and ScreenContentLambda call. */
object ColumnPolicies {
    @JvmStatic
    fun measurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        layout.ColumnPolicies.columnMeasurePolicy(arrangement, alignment, composer, changed)

    @JvmStatic
    fun columnMeasurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        measurePolicy(arrangement, alignment, composer, changed)
}

/** Spacer(modifier), composer first. */
object Spacers {
    @JvmStatic
    fun spacer(composer: Composer, modifier: Modifier) = layout.Spacers.spacer(composer, modifier)
}
