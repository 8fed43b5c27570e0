/*
 * A resumable state machine with one suspending step: its first run calls bringIntoView on the
 * node held by the captured value and returns the suspension marker if that call suspends; a
 * resume lands in label 1 and finishes with Unit.
 */
package app.ui

import androidx.compose.ui.relocation.bringIntoView
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * R8-merged suspend lambda group built as (first, completion, kind). Kind 20 is FocusableNode's
 * `launch { bringIntoView() }` on focus, handing on to the library's bringIntoView.
 */
class m1_2(
    private val first: Any?,
    completion: gf.c_2?,
    private val kind: Int,
) : jf.i_2(2, completion), rf.e_2 {
    private var label = 0

    /**
     * invoke builds a fresh copy bound to the caller's completion through j and runs that copy, so
     * this instance's label is left untouched.
     */
    override fun invoke(value: Any?, completion: Any?): Any? = j(completion as gf.c_2, value).let { (it as m1_2).l(Unit) }

    override fun j(completion: gf.c_2, value: Any?): gf.c_2 = m1_2(first, completion, kind)

    override fun l(result: Any?): Any? {
        if (kind != 20) throw UnsupportedOperationException("app.ui.m1_2 kind $kind")
        when (label) {
            0 -> {
                cf.a_2.e(result)
                // Set before starting the call, so a later resume reaches branch 1.
                label = 1
                val node = (first as x.b0_2).node
                val outcome = suspend { node.bringIntoView() }.startCoroutineUninterceptedOrReturn(this)
                if (outcome === hf.a_2.COROUTINE_SUSPENDED) return outcome
            }
            1 -> cf.a_2.e(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
