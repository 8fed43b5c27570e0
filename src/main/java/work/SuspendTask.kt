@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")

package work

import androidx.compose.foundation.MutatePriority
import gestures.ScrollBlock
import gestures.ScrollLogic
import gestures.ScrollTarget
import kotlinx.coroutines.CoroutineScope

/** Kind 26: the wheel scroll's block run through the scrolling logic at user-input priority. */
fun SuspendTask(
    logic: ScrollLogic,
    block: ScrollBlock,
    completion: Any?,
    kind: Int,
): suspend CoroutineScope.() -> Any? = {
    logic.logic.scroll(MutatePriority.UserInput) { block(ScrollTarget(this)) }
}
