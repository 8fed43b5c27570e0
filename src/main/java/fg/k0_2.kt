package fg

import kotlinx.coroutines.flow.Flow

/** Shrunk name of kotlinx.coroutines' SharedFlowImpl: [k] is its static collect, with the caller's continuation. */
class k0_2(flow: Flow<Any?>) : i_2(flow) {
    companion object {
        @JvmStatic
        fun k(flow: i_2, collector: j_2, continuation: gf.c_2): Any? = flow.a(collector, continuation)
    }
}
