package app.ui7

import h1.c1_2
import kotlinx.serialization.json.JsonObject

/**
 * The scheduling card's list-row button (ScheduleSettingsSection mode 0): kind 1 hands the loaded
 * settings to [state], which the defaults' editor reads its first values from (its one caller
 * passes [kind] 1).
 */
class SettingsClick(
    private val settings: JsonObject,
    private val state: c1_2<Any?>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        state.value = settings
    }
}
