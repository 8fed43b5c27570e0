package app.dispatch

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

/** foundation's Arrangement.Start, as RuleViews names it. */
object LayoutDefaults {
    @JvmField
    val start: Arrangement.Horizontal = Arrangement.Start
}

/** foundation's rowMeasurePolicy with the composer handed over (i1_2.a). */
object RowPolicies {
    @JvmStatic
    fun rowMeasurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        i1_2.a(arrangement, alignment, composer, changed)
}
