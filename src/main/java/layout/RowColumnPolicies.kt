@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.layout.MeasurePolicy
import app.dispatch.ColumnMeasurePolicy

/** Readable stand-in name of foundation's Arrangement values: [start] Start, [top] Top. */
object Arrangements {
    @JvmField val start: Arrangement.Horizontal = Arrangement.Start
    @JvmField val top: Arrangement.Vertical = Arrangement.Top
}

/** Readable stand-in name of a Row's MeasurePolicy. */
typealias RowMeasurePolicy = MeasurePolicy

/** foundation's RowKt: [rowMeasurePolicy]. */
object RowPolicies {
    @JvmStatic
    fun rowMeasurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        androidx.compose.foundation.layout.rowMeasurePolicy(arrangement, alignment, composer, changed)
}

/**
 * foundation's ColumnKt: [columnMeasurePolicy], the built app/dispatch/ColumnMeasurePolicy.kt over
 * the arrangement and alignment, remembered while they stay the same.
 */
internal object ColumnPolicies {
    @JvmStatic
    fun columnMeasurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): ColumnMeasurePolicy {
        val cached = composer.rememberedValue()
        if (cached is ColumnMeasurePolicy && cached.verticalArrangement == arrangement && cached.horizontalAlignment == alignment) {
            return cached
        }
        return ColumnMeasurePolicy(arrangement, alignment as BiasAlignment.Horizontal).also { composer.updateRememberedValue(it) }
    }
}
