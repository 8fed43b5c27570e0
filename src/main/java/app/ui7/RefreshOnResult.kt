/*
 * Callback that ignores the response and clears selectedPageIds through clearSelection with the
 * given gate. Kinds 0, 1 and every other value all take the same path.
 */
package app.ui7

import app.data.ActionGate

internal class RefreshOnResult(private val selectedPageIds: MutableList<*>, private val onSelectionChange: ActionGate, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(resp: Any?) {
        when (kind) {
            0 -> clearSelection(selectedPageIds, onSelectionChange)
            1 -> clearSelection(selectedPageIds, onSelectionChange)
            else -> clearSelection(selectedPageIds, onSelectionChange)
        }
    }
}
