package gf

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** Shrunk name of kotlin.coroutines' EmptyCoroutineContext: [i] is its INSTANCE. */
object i_2 {
    @JvmField
    val i: CoroutineContext = EmptyCoroutineContext
}
