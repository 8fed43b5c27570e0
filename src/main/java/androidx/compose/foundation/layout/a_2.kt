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
}
