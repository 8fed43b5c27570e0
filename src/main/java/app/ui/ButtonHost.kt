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

    /** material3's TextButton as ChipStyle calls it (d1.g8_2.i's form: content a holder's label). */
    @JvmStatic
    fun iconButton(
        onClick: app.functions.Function0, modifier: androidx.compose.ui.Modifier?, enabled: Boolean, shape: androidx.compose.ui.graphics.Shape?,
        colors: Any?, elevation: Any?, content: app.content.ButtonStyle, composer: Composer, changed: Int, default: Int,
    ) = d1.g8_2.i(onClick, modifier, enabled, shape, colors, elevation, content as androidx.compose.runtime.internal.ComposableLambda, composer, changed, default)
}
