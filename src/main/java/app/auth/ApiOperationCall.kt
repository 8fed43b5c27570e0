package app.auth

import androidx.compose.runtime.MutableState
import app.screen.AppContainer
import app.ui3.FileList

/**
 * The feed's requests as SubmitPostAction builds them: [kind] 9 posts a library Reel now
 * (quickFeed: [first] the message's state, [second] the Pages, [third] the video's state); 10
 * schedules the post's fields (scheduleFeed: [first] the Pages, [second] the fields, [third] the
 * time's state).
 */
class ApiOperation(
    private val container: AppContainer,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    private val kind: Int,
) : suspend () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(): Any? = when (kind) {
        9 -> quickFeed(container, (third as MutableState<*>).value.toString(), (first as MutableState<*>).value.toString(), second as FileList)
        else -> scheduleFeed(container, first as FileList, second as LinkedHashMap<String, Any?>, (third as MutableState<*>).value?.toString() ?: "")
    }
}
