package app.coroutines

import kotlinx.coroutines.flow.FlowCollector

/** A stage-0 transform of FlowStage: it gets the downstream collector and each value. */
typealias DispatchingSuspendLambda = suspend (FlowCollector<Any?>, Any?) -> Unit

/**
 * runningReduce's collector (FlowStage stage 3): the first value is taken as it is, each later one
 * is [transform] of the value so far and it; each result is emitted. [holder] marks that a value is held.
 */
class StageCollector(
    private val holder: kotlin.jvm.internal.t_2,
    private val collector: FlowCollector<Any?>,
    private val transform: suspend (Any?, Any?) -> Any?,
) : FlowCollector<Any?> {
    private var accumulator: Any? = null

    override suspend fun emit(value: Any?) {
        accumulator = if (holder.i == 0) value.also { holder.i = 1 } else transform(accumulator, value)
        collector.emit(accumulator)
    }
}
