package app.ui7

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import app.ui.composeWith

/**
 * The button labels of the settings screen's scheduling and language cards
 * (ScheduleSettingsSection), each a content block of the button's row.
 */
class ComposableContent private constructor(private val text: String) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        composeWith(composer) { Text(text) }
    }

    companion object {
        /** The scheduling card's list-row button. */
        @JvmField val rowButtonContent = ComposableContent("Scheduling defaults")

        /** The scheduling card's button that opens the defaults' editor. */
        @JvmField val defaultsButtonContent = ComposableContent("Edit defaults")

        /** The website language card's button that opens the language picker. */
        @JvmField val languageButtonContent = ComposableContent("Change")
    }
}
