package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Shrunk name of foundation's PaddingKt. */
object a_2 {
    /** padding(all) */
    @JvmStatic
    fun j(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    /** padding(all), the dp value written as a whole number. */
    @JvmStatic
    fun j(modifier: Modifier, all: Int): Modifier = j(modifier, all.toFloat())

    /** padding(start, top, end, bottom) with its default mask (bits 2, 4, 8: top, end, bottom left out, 0 dp); start a whole number of dp. */
    @JvmStatic
    fun m(modifier: Modifier, start: Int, top: Float, end: Float, bottom: Float, mask: Int): Modifier = modifier.padding(
        start = start.dp,
        top = if (mask and 2 != 0) 0.dp else top.dp,
        end = if (mask and 4 != 0) 0.dp else end.dp,
        bottom = if (mask and 8 != 0) 0.dp else bottom.dp,
    )
}
