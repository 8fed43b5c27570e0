package cg

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * R8-merged suspend lambda group built as (capture, completion, kind). Kind 2 is JavaDataStorage
 * editSync's update block: `{ preferences -> transform(preferences) }`, with the preferences as
 * the lambda's value.
 */
class d1_2(
    private val capture: Any?,
    completion: gf.c_2?,
    private val kind: Int,
) : jf.i_2(2, completion), rf.e_2 {
    private var value: Any? = null

    /** The (capture, input, completion, kind) form of app/coroutines/ApiSuspendLambda.kt's last case (kind 6). */
    constructor(capture: Any?, input: Any?, completion: gf.c_2?, kind: Int) : this(capture, completion, kind) {
        value = input
    }

    override fun invoke(value: Any?, completion: Any?): Any? = j(completion as gf.c_2, value).let { (it as d1_2).l(Unit) }

    override fun j(completion: gf.c_2, value: Any?): gf.c_2 = d1_2(capture, completion, kind).also { it.value = value }

    override fun l(result: Any?): Any? {
        if (kind != 2) throw UnsupportedOperationException("cg.d1_2 kind $kind")
        cf.a_2.e(result)
        (capture as rf.c_2).invoke(value)
        return Unit
    }
}
