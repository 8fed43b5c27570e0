package fg

import kotlinx.coroutines.flow.onCompletion
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** Shrunk name of kotlinx.coroutines' onCompletion flow: [action] runs with the cause once [upstream] ends. */
class n_2(upstream: i_2, action: rf.f_2) : i_2(upstream.flow.onCompletion { cause ->
    suspendCoroutineUninterceptedOrReturn<Any?> { action.b(this, cause, gf.c_2.wrap(it)) }
})
