package hg

import kotlinx.coroutines.Dispatchers

/** Shrunk name of kotlinx.coroutines' MainDispatcherLoader: [a] is the main dispatcher. */
object m_2 {
    @JvmField
    val a: dg.d_2 = dg.d_2(Dispatchers.Main)
}
