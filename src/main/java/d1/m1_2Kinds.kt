package d1

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * m1_2 built as (capture, completion, kind), the launch block of a suspend body: kind 17 is
 * SeekableTransitionState.seekTo's `launch { runAnimations() }` ([capture] the state, v.x0_2).
 */
@Suppress("UNUSED_PARAMETER")
fun m1_2(capture: Any?, completion: gf.c_2?, kind: Int): suspend CoroutineScope.() -> Unit = {
    if (kind != 17) throw UnsupportedOperationException("d1.m1_2 kind $kind")
    suspendCoroutineUninterceptedOrReturn<Any?> { v.x0_2.v(capture as v.x0_2, gf.c_2.wrap(it)) }
}
