/*
 * A two-step state machine that reads one element through the owner's reader and picks the read
 * from the token kind that A() returns. Label 0 is the first run. Label 1 is the resume after
 * ba.h_2.d suspends, and it returns that call's result as rg.k.
 */
package app.serialization

import app.action2.w_2

internal class ReadValueContinuation(
    private val owner: ba.h_2,
    continuation: gf.c_2?,
) : jf.h_2(3, continuation), rf.f_2 {
    private var label = 0
    private var state: cf.b_2? = null

    /**
     * Each call builds a fresh instance, stores p1 as state and starts it with Unit.
     */
    override fun b(p1: Any?, p2: Any?, p3: Any?): Any? =
        ReadValueContinuation(owner, p3 as gf.c_2?).apply { state = p1 as cf.b_2? }.l(Unit)

    override fun l(result: Any?): Any? {
        val owner = owner
        val reader = owner.k as w_2
        var outcome = result
        when (label) {
            0 -> {
                cf.a_2.e(outcome)
                val state = state
                // Token kind of the next element decides how it is read
                when (reader.A().toInt()) {
                    1 -> return owner.n(true)
                    0 -> return owner.n(false)
                    6 -> {
                        // label is set before the call, so a resumed run takes branch 1 instead of
                        // reading the token again.
                        label = 1
                        outcome = ba.h_2.d(owner, state, this)
                        if (outcome === hf.a_2.COROUTINE_SUSPENDED) {
                            return hf.a_2.COROUTINE_SUSPENDED
                        }
                    }
                    8 -> return owner.l()
                    else -> reader.p("Can't begin reading element, unexpected token")
                }
            }
            1 -> cf.a_2.e(outcome)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return outcome as rg.k
    }
}
