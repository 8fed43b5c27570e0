/*
 * Suspend lambda that brings a seek state to a target at a given fraction; a changed target first
 * resets the transition to that target, while an unchanged target already held in c makes it
 * return at once.
 */
package app.ui6

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import app.ui6.p1_2
import app.ui6.x0_2

class AnimateOffsetSuspendLambda(
    val target: Any?,
    val current: Any?,
    val seekState: x0_2,
    val transition: p1_2,
    val fraction: Float
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (target != current) {
            x0_2.u(seekState)
        } else {
            seekState.n = null
            if (seekState.c.value == target) {
                return
            }
        }
        if (target != current) {
            transition.p(target)
            transition.n(0L)
            seekState.b.value = target
            transition.j(fraction)
        }
        seekState.D(fraction)
        // When m.h() holds, the follow-up work runs in a new coroutine on the given scope and this
        // call does not wait for it; otherwise l is set to Long.MIN_VALUE instead.
        if (seekState.m.h()) {
            scope.launch(block = d1.m1_2(seekState, null, 17))
        } else {
            seekState.l = Long.MIN_VALUE
        }
        x0_2.x(seekState)
        seekState.C()
    }
}
