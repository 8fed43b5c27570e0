package app.coroutines

import kotlinx.coroutines.flow.FlowCollector

/** A stage-0 transform of FlowStage: it gets the downstream collector and each value. */
typealias DispatchingSuspendLambda = suspend (FlowCollector<Any?>, Any?) -> Unit

/**
 * dropWhile's collector (FlowStage stage 3; its twin e1.n0_2 builds it for DataStore's data flow):
 * values are dropped while [predicate] holds them; from the first it fails on, every value passes.
 * [holder] is the `matched` flag. FlowStage's type for the predicate counts the continuation as a
 * parameter: it is called with the value alone.
 */
class StageCollector(
    private val holder: kotlin.jvm.internal.t_2,
    private val collector: FlowCollector<Any?>,
    private val predicate: suspend (Any?, Any?) -> Any?,
) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        if (holder.i != 0) {
            collector.emit(value)
        } else if (!((predicate as Any as suspend (Any?) -> Any?)(value) as Boolean)) {
            holder.i = 1
            collector.emit(value)
        }
    }
}
