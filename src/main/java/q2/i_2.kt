package q2

import androidx.compose.ui.layout.ContentScale

/** Shrunk name of Compose UI's ContentScale.Companion: [b] Fit, [c] Inside. */
object i_2 {
    @JvmField
    val b: ContentScale = ContentScale.Fit

    @JvmField
    val c: ContentScale = ContentScale.Inside
}
