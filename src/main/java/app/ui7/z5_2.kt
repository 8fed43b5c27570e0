package app.ui7

import app.screen.AppContainer
import h1.c1_2
import json.getStringOrNull
import kotlinx.serialization.json.JsonObject

/**
 * R8-merged suspend lambda over a Page's Reel or comment [item] and a text state, used by
 * app/saveable/ActionLambda.kt (kinds 6 and 7), in the form of [PageApiRequest] (container, Page,
 * item): kind 0 puts the Reel's caption on Facebook (api/stats/reel/caption), kind 1 replies to
 * the comment (api/stats/comment/reply).
 */
@Suppress("UNUSED_PARAMETER")
class z5_2(
    private val container: AppContainer, private val pageId: String, private val item: JsonObject,
    private val text: c1_2<*>, completion: Any?, private val kind: Int,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val id = getStringOrNull(item, "id") ?: ""
        return if (kind == 0) {
            container.apiCaller.requestWithParams("api/stats/reel/caption", "page" to pageId, "video" to id, "description" to text.getValue())
        } else {
            container.apiCaller.requestWithParams("api/stats/comment/reply", "page" to pageId, "commentId" to id, "message" to text.getValue())
        }
    }
}
