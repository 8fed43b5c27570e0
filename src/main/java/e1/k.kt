package e1

import androidx.activity.BackEventCompat
import kotlinx.coroutines.launch
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * R8-merged FlowCollector lambda group. Kind 0 runs [block] for each value in [first] (a scope),
 * cancelling the run for the previous value, whose job [ref] holds (collectLatest). Kind 3 is
 * NavHost's predictive-back collector: while more than one entry is on the stack, each back event
 * marks the gesture active and sets its progress. Kind 4 is AnimatedEnterExitImpl's
 * shouldDisposeAfterExit collector, handed on to animation's own.
 */
class k(private val first: Any?, private val second: Any?, private val third: Any?, private val kind: Int) : fg.j_2 {
    override fun g(value: Any?, continuation: gf.c_2): Any? {
        if (kind == 4) {
            // AnimatedEnterExitImpl's shouldDisposeAfterExit collector, animation's own.
            val collector = disposeCollector.newInstance(first, (second as app.ui6.p1_2).transition, (third as h1.c1_2<*>).state)
            return (collector as kotlinx.coroutines.flow.FlowCollector<Any?>).emitWith(value, continuation)
        }
        if (kind == 0) {
            val ref = first as kotlin.jvm.internal.x_2
            (ref.i as kotlinx.coroutines.Job?)?.cancel()
            val block = third as rf.e_2
            ref.i = (second as cg.b0_2).launch {
                suspendCoroutineUninterceptedOrReturn<Any?> { c -> block.invoke(value, gf.c_2.wrap(c)) }
            }
            return Unit
        }
        val entries = first as h1.c1_2<Any?>
        val active = second as h1.c1_2<Any?>
        val progress = third as h1.g1_2
        if ((entries.getValue() as List<*>).size > 1) {
            active.setValue(true)
            progress.h((value as BackEventCompat).progress)
        }
        return Unit
    }

    private companion object {
        val disposeCollector = Class.forName(
            "androidx.compose.animation.AnimatedVisibilityKt\$AnimatedEnterExitImpl\$shouldDisposeAfterExit\$2\$1\$2",
        ).declaredConstructors.single().apply { isAccessible = true }

        fun kotlinx.coroutines.flow.FlowCollector<Any?>.emitWith(value: Any?, continuation: gf.c_2): Any? =
            suspend { emit(value) }.startCoroutineUninterceptedOrReturn(continuation)
    }
}
