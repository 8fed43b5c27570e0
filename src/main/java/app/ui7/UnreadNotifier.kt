package app.ui7

import app.data.ActionGate

/**
 * The success callback of marking notifications read (SubmitActions kind 2): the list's gate
 * loads again, so the read flags and the unread count show, and [onRead] gets the reply's data
 * ({ok, unread}).
 */
class UnreadNotifier(
    private val onRead: (Any?) -> Any?,
    private val gate: ActionGate,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : (Any?) -> Any? {
    /** As app/action2/CaptureLambda.kt 7 builds it (a new group: [onRead] gets its reply). */
    constructor(gate: ActionGate, onRead: (Any?) -> Any?) : this(onRead, gate, 0)

    override fun invoke(result: Any?): Any? {
        gate.updateEnabled(false)
        onRead(result)
        return Unit
    }
}
