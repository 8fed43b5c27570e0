package continuations

/** Readable name of Kotlin's Continuation. */
typealias Continuation<T> = kotlin.coroutines.Continuation<T>
