package app.ui7

import androidx.compose.runtime.MutableState
import app.data.ActionGate

/**
 * The success callback of a sent support request (SubmitActions kind 3): the
 * form's flag [shown] drops, so the form closes, and the list's [gate] loads again.
 */
@Suppress("UNCHECKED_CAST")
class StateUpdater(private val gate: ActionGate, private val shown: MutableState<*>, @Suppress("UNUSED_PARAMETER") kind: Int) :
    (Any?) -> Any? {
    override fun invoke(result: Any?): Any? {
        (shown as MutableState<Any?>).value = false
        gate.updateEnabled(false)
        return Unit
    }
}
