package app.coroutines

import app.screen.AppContainer
import app.ui3.FileList

/**
 * An API call as SubmitPostAction builds it: [kind] 12 posts the feed post's fields ([first]) now
 * on the chosen Pages ([second]): api/feed/quick with their pageRefs.
 */
class ApiCallSuspendLambda(
    private val container: AppContainer,
    private val first: Any?,
    private val second: Any?,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(): Any? =
        container.apiCaller.requestWithParams(
            "api/feed/quick",
            *(first as Map<String, Any?>).toList().toTypedArray(),
            "pageRefs" to (second as FileList).toList(),
        )
}
