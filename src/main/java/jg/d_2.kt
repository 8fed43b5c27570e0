package jg

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** Shrunk name of kotlinx.coroutines' DefaultIoScheduler: [k] is Dispatchers.IO. */
object d_2 {
    @JvmField
    val k: CoroutineDispatcher = Dispatchers.IO
}
