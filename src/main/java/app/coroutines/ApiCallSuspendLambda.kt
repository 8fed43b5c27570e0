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
    private val kind: Int,
) : suspend () -> Any? {
    /** DeleteGroupAction's form (variant 2, "Deleting in the background"): the group [id] is deleted (api/niche/groups). */
    constructor(continuation: Any?, container: AppContainer, id: String) : this(container, id, null, continuation, 0)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(): Any? =
        if (kind == 0) container.apiCaller.requestWithParams("api/niche/groups", "action" to "delete", "id" to first)
        else container.apiCaller.requestWithParams(
            "api/feed/quick",
            *(first as Map<String, Any?>).toList().toTypedArray(),
            "pageRefs" to (second as FileList).toList(),
        )
}
