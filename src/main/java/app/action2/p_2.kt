package app.action2

import androidx.compose.foundation.lazy.grid.LazyGridLayoutInfo

/** Shrunk name of foundation's LazyGridMeasureResult, as CaptureLambda 0 reads it: [q] its orientation. */
class p_2(val info: LazyGridLayoutInfo) {
    val q get() = info.orientation
}
