package app.ui7

import app.data.ActionGate
import app.files.FileList
import kotlinx.serialization.json.JsonObject

internal class RefreshOnResult(private val selectedPageIds: FileList, private val onSelectionChange: ActionGate, private val kind: Int) : (JsonObject) -> Unit {
    override fun invoke(resp: JsonObject) {
        // Every kind clears the selection, and the response body is never read.
        when (kind) {
            0 -> clearSelection(selectedPageIds, onSelectionChange)
            1 -> clearSelection(selectedPageIds, onSelectionChange)
            else -> clearSelection(selectedPageIds, onSelectionChange)
        }
    }
}
