package app.buttons

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import app.ui.g8_2

/* The name AccountSupportContent gives app.ui.g8_2's TextButton. */
object Buttons {
    /** TextButton(onClick, modifier, enabled, shape, colors, elevation, content) as g8_2.i calls it. */
    @JvmStatic
    fun actionButton(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: Any?, elevation: Any?,
        content: Function3<*, *, *, *>, composer: Composer, changed: Int, default: Int,
    ) = g8_2.i(onClick, modifier, enabled, shape, colors, elevation, content, composer, changed, default)
}
