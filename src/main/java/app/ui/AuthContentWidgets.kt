package app.ui

import androidx.compose.ui.Modifier
import app.theme.BannerTone

/** A status message's level, as app/auth3/AuthContent.kt names it: the banner's tone. */
typealias MessageLevel = BannerTone

/** The form widgets app/auth3/AuthContent.kt calls, in their compiled form (composer, masks). */
object Spacer {
    /** [ActionButton]; bit 2 of [dflt] leaves it enabled, bit 3 takes the default modifier. */
    @JvmStatic
    fun primaryButton(text: String, loading: Boolean, enabled: Boolean, modifier: Modifier?, onClick: Function0<*>, composer: Any?, changed: Int, dflt: Int) =
        composeWith(composer) {
            ActionButton(text, loading, enabled || dflt and 4 != 0, modifier ?: Modifier) { onClick.invoke() }
        }

    /** [StatusBanner]; with no level (bit 1 of [dflt]) it is an error. */
    @JvmStatic
    fun statusMessage(text: String, level: MessageLevel?, actionLabel: String?, onAction: Function0<*>?, composer: Any?, changed: Int, dflt: Int) =
        composeWith(composer) {
            StatusBanner(text, level ?: MessageLevel.ERROR, actionLabel, onAction?.let { { it.invoke() } })
        }
}
