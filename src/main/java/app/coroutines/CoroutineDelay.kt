package app.coroutines

/** The same coroutine statics as async's. */
typealias CoroutineDelay = async.CoroutineDelay
