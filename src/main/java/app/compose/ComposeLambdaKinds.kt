package app.compose

import androidx.compose.runtime.MutableState
import app.data.ActionGate
import app.screen.AppContainer
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.JsonObject

/**
 * The kind of app/compose/ComposeLambda.kt (left out; this file goes when it joins) that a built
 * file builds, written from that file's branch: 6 takes api/pages/auto-resume's answer; when the
 * Page waits for a choice about missed posts, o0_2 case 29 puts api/pages/resume-preview's answer
 * in the dialog state, else the gate loads again.
 */
class ComposeLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val fifth: Any?,
    @JvmField val factoryId: Int,
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        when (factoryId) {
            6 -> {
                val scope = first as CoroutineScope
                val actionGate = second as ActionGate
                val container = third as AppContainer
                val id = fourth as String
                val dialogState = fifth as MutableState<Any?>
                val response = arg as JsonObject
                if (ch.JsonKt.bool(response, "needsResumeChoice")) {
                    cg.d0_2.v(scope, null, androidx.lifecycle.o0_2(container, id, dialogState as? h1.c1_2<Any?> ?: h1.c1_2(dialogState), null, 29), 3)
                } else {
                    actionGate.reload(true)
                }
            }
            else -> throw IllegalStateException("ComposeLambda kind $factoryId is not in the build")
        }
        return Unit
    }
}
