package app.material

import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.ui.composeWith

/*
 * material3 parts as app/screen/ScreenLambda.kt names them: the color scheme and typography locals
 * are app.ui's (t1_2.a, vb_2.a, read as r1_2 and ub_2), the rest hand on to the library's.
 */

/** material3's ColorScheme as its local reads (app.ui.r1_2). */
typealias Palette = app.ui.r1_2

/** material3's Typography as its local reads (app.ui.ub_2). */
typealias TypeScale = app.ui.ub_2

/** LocalColorScheme, read as a [Palette] ([local]) or as an app.ui.ColorScheme ([localColorScheme], ScreenContentLambda). */
object ColorSchemes {
    @JvmField
    val local = app.ui.t1_2.a

    @JvmField
    val localColorScheme = app.ui.ColorSchemeLocal
}

/** LocalTypography, read as a [TypeScale]. */
object Typographies {
    @JvmField
    val local = app.ui.vb_2.a
}

/** LinearProgressIndicator(progress, modifier) with the library's defaults for the rest. */
object ProgressBars {
    @JvmStatic
    fun linear(
        progress: Function0<*>, modifier: Modifier?, color: Long, trackColor: Long, strokeCap: Int, gapSize: Float,
        drawStopIndicator: Any?, composer: Composer, changed: Int,
    ) = composeWith(composer) { LinearProgressIndicator(progress = { progress() as Float }, modifier = modifier ?: Modifier) }
}

/** Icon(imageVector, contentDescription, modifier, tint); mask bit 4 leaves the modifier out. */
object IconImage {
    @JvmStatic
    fun draw(
        icon: app.vector.ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer,
        changed: Int, default: Int,
    ) = composeWith(composer) { Icon(icon.vector, contentDescription, modifier ?: Modifier, Color(tint.toULong())) }
}
