package i3

import androidx.compose.ui.text.input.VisualTransformation

/** Shrunk name of VisualTransformation.Companion: [i] is None. */
object e0_2 {
    @JvmField
    val i: VisualTransformation = VisualTransformation.None
}
