package app.font

import androidx.compose.ui.text.font.FontWeight

/** Compose's FontWeight values, as app/screen/ScreenLambda.kt names them. */
object FontWeights {
    @JvmField
    val Bold: FontWeight = FontWeight.Bold
    @JvmField
    val SemiBold: FontWeight = FontWeight.SemiBold
}
