package gg

/** Shrunk name of kotlinx.coroutines' ChannelFlowOperator: [h] is its protected flowCollect. */
class e_2(val flow: Any) {
    /** flowCollect(collector), with the caller's continuation */
    fun h(collector: fg.j_2, continuation: gf.c_2): Any? =
        Class.forName("kotlinx.coroutines.flow.internal.ChannelFlowOperator")
            .getDeclaredMethod("flowCollect", kotlinx.coroutines.flow.FlowCollector::class.java, kotlin.coroutines.Continuation::class.java)
            .apply { isAccessible = true }
            .invoke(flow, collector.asCollector(), continuation)
}
