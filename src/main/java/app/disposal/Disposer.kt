package app.disposal

/** An owner of a handle released once (DispatchingLambda kind 25). */
interface Disposer {
    var handle: Any?

    fun release(handle: Any)
}
