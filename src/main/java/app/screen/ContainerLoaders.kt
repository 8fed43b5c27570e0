package app.screen

import app.json.errorMessage
import kotlin.coroutines.Continuation
import kotlinx.serialization.json.JsonObject
import me.ApiSuccess

/**
 * The upload screen's loads (offline-cached); [kind] picks one: 24 the Pages (api/pages), for the
 * Page the files are uploaded for, 23 the account (api/me), for the token balance. A failed call
 * throws its message.
 */
class ContainerLoaders(
    private val app: AppContainer,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend () -> JsonObject {
    override suspend fun invoke(): JsonObject {
        val result = when (kind) {
            24 -> app.apiCaller.getWithCache("api/pages")
            23 -> app.apiCaller.getWithCache("api/me")
            else -> throw IllegalArgumentException("No loader of kind $kind")
        }
        return (result as? ApiSuccess)?.data ?: throw IllegalStateException(result.errorMessage() ?: "Could not load.")
    }
}
