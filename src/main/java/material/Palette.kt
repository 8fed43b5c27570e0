package material

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui.composeWith

/** Readable stand-in name of material3's ColorScheme, read with packed colours (app.ui.r1_2). */
typealias ColorPalette = app.ui.r1_2

/** Readable stand-in name of material3's LocalColorScheme ([palette] reads as a [ColorPalette]). */
object PaletteLocals {
    @JvmField
    val palette = app.ui.ColorSchemeLocal
}

/** Readable stand-in name of material3's ProgressIndicatorKt. */
object ProgressIndicators {
    /** CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap)$default; bits 8 and 16 leave the track and cap. */
    @JvmStatic
    fun circular(modifier: Modifier, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int,
                 composer: Composer, changed: Int, default: Int) =
        composeWith(composer) { CircularProgressIndicator(modifier = modifier, color = Color(color.toULong()), strokeWidth = strokeWidth.dp) }
}
