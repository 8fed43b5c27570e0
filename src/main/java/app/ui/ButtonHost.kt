package app.ui

import androidx.compose.runtime.Composer

/** material3's OutlinedButton as RemovePageSection2 calls it (d1.g8_2.g). */
object ButtonHost {
    @JvmStatic
    fun actionButton(
        onClick: () -> Unit, modifier: androidx.compose.ui.Modifier?, enabled: Boolean, shape: androidx.compose.ui.graphics.Shape?,
        colors: Any?, elevation: Any?, border: Any?, content: Function3<*, *, *, *>, composer: Composer, changed: Int, default: Int,
    ) = d1.g8_2.g(onClick, modifier, enabled, shape, colors, elevation, border, content, composer, changed, default)

    /** material3's TextButton as VideoSection calls it: the slots up to contentPadding, then the content. */
    @JvmStatic
    fun textButton(
        onClick: () -> Unit, modifier: androidx.compose.ui.Modifier?, enabled: Boolean, shape: androidx.compose.ui.graphics.Shape?,
        colors: Any?, elevation: Any?, border: Any?, contentPadding: Any?, content: Function3<*, *, *, *>, composer: Composer, changed: Int, default: Int,
    ) = ButtonCalls.t(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content, composer, changed, default)
}
