@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.collectors

import app.coroutines.DispatchingSuspendLambda
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException

/**
 * kotlinx.coroutines' flow collectors as FlowStage builds them (R8 merged them): [kind] 4 (stage 0)
 * hands each value, with the downstream collector, to the stage's transform (unsafeTransform's
 * collector); kind 5 is takeWhile's collectWhile collector: values pass on while the predicate
 * holds, then it aborts the upstream with itself as owner.
 */
class CollectorWrapper(private val kind: Int, private val first: Any?, private val second: Any?) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (kind == 4) {
            (second as DispatchingSuspendLambda)(first as FlowCollector<Any?>, value)
        } else if ((first as suspend (Any?) -> Boolean)(value)) {
            (second as FlowCollector<Any?>).emit(value)
        } else {
            throw AbortFlowException(this)
        }
    }
}
