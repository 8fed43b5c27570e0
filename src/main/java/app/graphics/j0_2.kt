package app.graphics

import androidx.compose.ui.graphics.Color

/** Shrunk name of Compose's ColorKt: [d] is Color(argb), packed. */
object j0_2 {
    @JvmStatic
    fun d(argb: Long): Long = Color(argb).value.toLong()
}
