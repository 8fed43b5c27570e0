package app.upload

import app.compose.MutableState
import app.json.errorMessage
import app.screen.AppContainer
import app.state.StateHolder
import kotlin.coroutines.Continuation
import kotlinx.serialization.json.JsonObject
import me.ApiSuccess

/**
 * Loads one page of the Cloud Storage library through searchVideos (the Page
 * [page] is null in the whole library); a failed call throws its message. [kind] is the lambda
 * group's kind this loader has (3).
 */
class FilesPageLoader(
    private val app: AppContainer,
    private val page: String?,
    private val query: MutableState<String>,
    private val filter: MutableState<String>,
    private val limit: StateHolder,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend () -> JsonObject {
    override suspend fun invoke(): JsonObject {
        val result = searchVideos(app, query, filter, page, limit)
        return (result as? ApiSuccess)?.data as JsonObject? ?: throw IllegalStateException(result.errorMessage() ?: "Could not load your files.")
    }
}
