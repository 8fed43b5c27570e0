package app.fonts

import androidx.compose.ui.text.font.FontWeight

/** The font weight ChipContent sets its top-bar title in. */
object FontWeights {
    @JvmField
    val emphasized: FontWeight = FontWeight.SemiBold
}
