package app.actions

import androidx.compose.material3.DatePickerState
import androidx.compose.material3.ExperimentalMaterial3Api
import app.material.PopupState
import app.action.ActionRunner

/**
 * The click actions app/screen/ScreenLambda.kt remembers, picked by [kind]; they match
 * the same parts in app.data.PostingTimes' pickers and SettingsSections' lock:
 * - 6: the date picker's confirm: closes it ([second]), then hands the chosen day's millis to [third].
 * - 7: the time picker's confirm: closes it ([third]), then hands [second]'s (hour, minute) to [first].
 * - 13: the lock screen's Unlock: ActionRunner kind 13 (the biometric over
 *   [second]'s activity; [third] runs once it passes, a failure's message goes to [first]).
 * - 16: runs [first], then hands [third] to [second].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Suppress("UNCHECKED_CAST")
class ClickHandler(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            6 -> {
                (second as () -> Unit)()
                (first as DatePickerState).selectedDateMillis?.let { (third as (Any?) -> Any?)(it) }
            }
            7 -> {
                (third as () -> Unit)()
                val state = (second as PopupState).state
                (first as (Any?) -> Any?)(state.hour to state.minute)
            }
            13 -> ActionRunner(first, second, third, 13).invoke()
            16 -> {
                (first as () -> Any?)()
                (second as (Any?) -> Any?)(third)
            }
            else -> error("ClickHandler kind $kind is not built")
        }
    }
}
