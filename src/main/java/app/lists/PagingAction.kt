package app.lists

import androidx.compose.runtime.MutableIntState

/**
 * LoadMoreItem's paging clicks on [state]: kinds 2 and 3 go one page back or on (the row shows
 * Previous above page 0 and Next while the reply has more); kinds 6 and 7 move the row offset back
 * or on by a page of 25 rows, not below 0.
 */
class PagingAction(private val state: MutableIntState, private val kind: Int) : () -> Unit {
    override fun invoke() {
        state.intValue = when (kind) {
            2 -> state.intValue - 1
            3 -> state.intValue + 1
            6 -> maxOf(0, state.intValue - 25)
            else -> state.intValue + 25
        }
    }
}
