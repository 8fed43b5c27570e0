package cg

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** Shrunk name of kotlinx.coroutines' Dispatchers: [a] is Default. */
object m0_2 {
    @JvmField
    val a: CoroutineDispatcher = Dispatchers.Default
}
