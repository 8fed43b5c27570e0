package app.callbacks

/**
 * A call's success callback that runs two callbacks in turn, as PublishResumedAction builds it
 * (kind 3, the only kind built: the missed posts dialog's close, then its done).
 */
class CallbackPair(private val first: () -> Any?, private val second: () -> Any?, @Suppress("UNUSED_PARAMETER") kind: Int) : (Any?) -> Any? {
    override fun invoke(result: Any?): Any? {
        first()
        second()
        return Unit
    }
}
