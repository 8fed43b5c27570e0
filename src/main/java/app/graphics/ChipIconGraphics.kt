package app.graphics

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/** Colours as ChipContent reads them: packed longs (Color.value). */
object Colors {
    @JvmField
    val ColorBlack: Long = Color.Black.value.toLong()

    /** Color.Black, as SwitchLambda reads it. */
    @JvmField
    val black: Long = ColorBlack
}

/** Compose's SolidColor brush of a packed colour, as ChipContent builds an icon's fill. */
class SolidColor(@JvmField val value: Long) {
    @JvmField
    val brush: Brush = androidx.compose.ui.graphics.SolidColor(Color(value.toULong()))
}
