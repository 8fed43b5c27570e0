package app.upload

import app.compose.MutableState
import app.json.errorMessage
import app.screen.AppContainer
import app.state.StateHolder
import kotlin.coroutines.Continuation
import kotlinx.serialization.json.JsonObject
import me.ApiSuccess

/**
 * Loads one page of the Cloud Storage library: api/videos (offline-cached) with the search
 * [query] (blank sends none), the kind [filter] ("all" sends none), the Page [page] and [limit]
 * files. A failed call throws its message. [kind] is the lambda group's kind this loader has (3).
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
        val result = app.apiCaller.getWithCache(
            "api/videos",
            "q" to query.value.takeIf { it.isNotBlank() },
            "kind" to filter.value.takeIf { it != "all" },
            "page" to page,
            "limit" to limit.intValue,
        )
        return (result as? ApiSuccess)?.data ?: throw IllegalStateException(result.errorMessage() ?: "Could not load your files.")
    }
}
