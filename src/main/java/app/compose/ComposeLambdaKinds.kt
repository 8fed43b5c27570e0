package app.compose

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.data.SnackController

/**
 * The kinds of app/compose/ComposeLambda.kt (left out; this file goes when it joins) that built
 * files build, written from that file's own branches:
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
    @JvmField val factoryId: Int
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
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
        return Unit
    }
}
