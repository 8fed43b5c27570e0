package app.files

import app.screen.AppContainer
import kotlinx.serialization.json.JsonObject

/**
 * A Cloud library file row's "Schedule" (app/ui7/SharingScreens.kt variant 2): the one file
 * ([fileId]) goes to Bulk Schedule as its pending video, with the Page ([key], empty for none) the
 * library was opened for, as the library's Bulk Schedule hands on the selected files; [navigate]
 * opens the route.
 */
class FileAction(
    private val container: AppContainer,
    private val fileId: String,
    private val key: String?,
    @Suppress("unused") private val file: JsonObject,
    private val navigate: Function1<*, *>,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        val pending = container.pendingQueue as MutableList<Any?>
        pending.clear()
        pending.add(fileId)
        container.stateHolder.value = key?.ifEmpty { null }
        (navigate as (Any?) -> Any?)("bulk")
    }
}
