package gf

/** Shrunk name of kotlin.coroutines' CoroutineContext. */
typealias h_2 = kotlin.coroutines.CoroutineContext
