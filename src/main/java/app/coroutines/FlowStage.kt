/*
 * Builds a Flow whose collect behavior is chosen by stage: wrapping the collector, running a start
 * block before the upstream, handing upstream errors to a handler, transforming values through
 * StageCollector, or collecting until its own wrapper aborts. The argument's type depends on the
 * stage, and the first two constructors fix stages 3 and 1.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines

import app.collectors.CollectorWrapper
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catchImpl
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.flow.internal.SafeCollector

class FlowStage : Flow<Any?> {

    /**
     * Stages 0 to 3 have their own branches, and any other value runs the abort branch.
     */
    val stage: Int
    val upstream: Flow<Any?>
    /**
     * A cast fails at collect time if this value does not match the type that the chosen stage
     * casts it to.
     */
    val argument: Any?

    constructor(upstream: Flow<Any?>, transform: suspend (Any?, Any?) -> Any?) {
        stage = 3
        this.upstream = upstream
        argument = transform
    }
    constructor(transform: suspend (FlowCollector<Any?>) -> Unit, upstream: fg.v0_2) {
        stage = 1
        argument = transform
        this.upstream = upstream
    }
    constructor(upstream: Flow<Any?>, argument: Any?, stage: Int) {
        this.stage = stage
        this.upstream = upstream
        this.argument = argument
    }

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (stage) {
            0 -> upstream.collect(
                CollectorWrapper(4, collector, argument as DispatchingSuspendLambda)
            )
            1 -> {
                // The finally block releases the SafeCollector's intercepted continuation even
                // when the start block throws, and the upstream is collected only after that block
                // returns normally.
                val safe = SafeCollector(collector, kotlin.coroutines.coroutineContext)
                try {
                    @Suppress("UNCHECKED_CAST")
                    (argument as suspend (FlowCollector<Any?>) -> Unit)(safe)
                } finally {
                    safe.releaseIntercepted()
                }
                upstream.collect(collector)
            }
            2 -> {
                // catchImpl returns the upstream's exception instead of throwing it and returns
                // null on normal completion, so the handler runs only for upstream failures.
                val error = upstream.catchImpl(collector)
                if (error != null) {
                    @Suppress("UNCHECKED_CAST")
                    (argument as suspend (FlowCollector<Any?>, Throwable) -> Unit)(collector, error)
                }
            }
            3 -> {
                // Each collect gets a fresh holder, so two collections never share state through
                // it.
                val holder = kotlin.jvm.internal.t_2()
                @Suppress("UNCHECKED_CAST")
                upstream.collect(
                    StageCollector(holder, collector, argument as suspend (Any?, Any?) -> Any?)
                )
            }
            else -> {
                val wrapper = CollectorWrapper(5, this.argument, collector)
                try {
                    upstream.collect(wrapper)
                } catch (ex: AbortFlowException) {
                    // Aborts raised by any other collector are passed on.
                    if (ex.owner !== wrapper) throw ex
                    // After its own abort, this rethrows if the coroutine was cancelled; otherwise
                    // collect returns normally.
                    kotlin.coroutines.coroutineContext.ensureActive()
                }
            }
        }
    }
}
