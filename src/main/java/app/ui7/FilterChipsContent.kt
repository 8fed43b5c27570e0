/*
 * Renders one of two dropdown selectors in a composable scope, chosen by kind: 0 lists transaction
 * kinds, and any other value lists post statuses. Both read the current choice from values, and
 * each hands changes to a FilterSelection built over the same values and warning.
 */
package app.ui7

import androidx.compose.runtime.MutableState
import app.functional.Block
import app.state.StateHolder
import app.ui.composeWith

internal class FilterChipsContent(private val kind: Int, private val values: MutableState<String?>, private val warning: StateHolder) : Block {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        composeWith(p2) { when (kind) {
            0 -> {
                val kinds = listOf("all" to "All", "money" to "Added / removed", "consume" to "Used", "reserve" to "Held", "release" to "Given back", "free" to "Free posts")
                // The FilterSelection variant number matches the branch, 0 here and 1 below, so
                // the handler can tell which option list it serves.
                dropdownSelector(kinds, values.value, FilterSelection(0, values, warning))
            }
            else -> {
                val providers = listOf("results" to "Recent results", "scheduled" to "Upcoming", "published" to "Published", "failed" to "Failed", "cancelled" to "Cancelled")
                dropdownSelector(providers, values.value, FilterSelection(1, values, warning))
            }
        } }
        return Unit
    }
}
