package app.ui7

import app.data.ActionGate

/** After a bulk action: the selection empties and the list loads again, showing its loading state. */
internal fun clearSelection(selection: MutableList<*>, loadingState: ActionGate) {
    selection.clear()
    loadingState.updateEnabled(true)
}
