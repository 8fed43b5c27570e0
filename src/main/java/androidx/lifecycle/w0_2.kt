package androidx.lifecycle

/**
 * R8-merged Function0 lambda group with one captured value. Kind 8 is a bring-into-view
 * request's bounds: it returns the captured Rect. Kind 25 is a text context menu's RemoteAction
 * item click (app/compose/DispatchLambda.kt kind 7): it sends the action's intent.
 */
class w0_2<R>(private val kind: Int, private val captured: Any?) : () -> R {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): R = when (kind) {
        8 -> captured as R
        25 -> (captured as android.app.RemoteAction).actionIntent.send() as R
        else -> throw UnsupportedOperationException("w0_2 kind $kind")
    }
}
