package d1

import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.composeWith

/**
 * Shrunk name of material3's ProgressIndicatorKt. R8 dropped the $default int: color, trackColor,
 * strokeCap, gapSize and drawStopIndicator (mask 124) take their defaults.
 */
object e8_2 {
    /** LinearProgressIndicator(progress, modifier, ...) */
    @JvmStatic
    fun b(
        progress: () -> Float, modifier: Modifier, color: Long, trackColor: Long, strokeCap: Int, gapSize: Float, drawStopIndicator: Any?,
        composer: Composer, changed: Int,
    ) = composeWith(composer) { LinearProgressIndicator(progress, modifier) }
}
