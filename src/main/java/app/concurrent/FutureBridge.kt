package app.concurrent

/** The future a coroutine's completion settles (DispatchingLambda kind 8). */
interface FutureBridge {
    val future: SettableFuture
}

/** A future set from outside: done, cancelled, or failed with an exception. */
interface SettableFuture {
    val isDone: Boolean

    fun cancel(mayInterruptIfRunning: Boolean): Boolean

    fun setException(throwable: Throwable): Boolean
}
