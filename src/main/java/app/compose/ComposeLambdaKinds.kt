package app.compose

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.data.ActionGate
import app.data.SnackController
import app.screen.AppContainer
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.JsonObject

/**
 * The kinds of app/compose/ComposeLambda.kt (left out; this file goes when it joins) that built
 * files build, written from that file's own branches:
 * - 6 takes api/pages/auto-resume's answer; when the Page waits for a choice about missed posts,
 *   o0_2 case 29 puts api/pages/resume-preview's answer in the dialog state, else the gate loads again.
 * - 7 (SubmitActions kind 4, bulk delete's result): shows "N deleted" (and " · N failed" when
 *   some failed), drops a "Deleting…" status, clears the selection and the confirmation, and bumps
 *   the refresh counter.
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
            7 -> {
                val snackController = first as SnackController
                val selection = second as SnapshotStateList<*>
                val statusState = third as MutableState<Any?>
                val confirmState = fourth as MutableState<Any?>
                val refreshCounter = fifth as MutableIntState
                val result = arg as Pair<*, *>
                val deleted = (result.first as Number).toInt()
                val failed = (result.second as Number).toInt()
                snackController.show("$deleted deleted" + (if (failed > 0) " \u00b7 $failed failed" else ""))
                val status = statusState.value as String?
                if (status != null && status.startsWith("Deleting")) statusState.value = null
                selection.clear()
                confirmState.value = null
                refreshCounter.intValue = refreshCounter.intValue + 1
            }
            else -> throw IllegalStateException("ComposeLambda kind $factoryId is not in the build")
        }
        return Unit
    }
}
