package invalidation

import androidx.compose.ui.focus.FocusRequester

/** The name app/font gives FocusRequester.requestFocus, which SelectionManager's selection start runs on its focus requester. */
object Invalidator {
    fun invalidate(target: FocusRequester) {
        target.requestFocus()
    }
}
