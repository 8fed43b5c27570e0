package dg

import kotlinx.coroutines.MainCoroutineDispatcher
import kotlin.coroutines.CoroutineContext

/** Shrunk name of kotlinx.coroutines-android's HandlerContext, the main dispatcher: [n] is its immediate form. */
class d_2(val dispatcher: MainCoroutineDispatcher) : CoroutineContext by dispatcher {
    val n: d_2 get() = d_2(dispatcher.immediate)
}
