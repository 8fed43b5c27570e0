package app.graphics

import androidx.compose.ui.graphics.Color

/** Shrunk name of Compose's Color.Companion: [c] is White, packed. */
object u_2 {
    @JvmField
    val c: Long = Color.White.value.toLong()
}
