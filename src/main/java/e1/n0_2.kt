package e1

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.takeWhile
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * R8-merged flow operators of DataStoreImpl's data flow (o0_2 case 26), each handing on to
 * kotlinx.coroutines' own: onStart(action) as (action, upstream), takeWhile(predicate) as
 * (upstream, predicate, 4), dropWhile(predicate) as (upstream, predicate).
 */
class n0_2 private constructor(flow: Flow<Any?>) : fg.i_2(flow) {
    constructor(action: rf.e_2, upstream: Flow<Any?>) : this(upstream.onStart { call(action, this) })

    constructor(upstream: fg.i_2, predicate: rf.e_2, kind: Int) :
        this(upstream.flow.takeWhile { call(predicate, it) as Boolean })

    constructor(upstream: fg.i_2, predicate: cg.d1_2) : this(upstream.flow.dropWhile { call(predicate, it) as Boolean })

    private companion object {
        suspend fun call(block: rf.e_2, value: Any?): Any? =
            suspendCoroutineUninterceptedOrReturn { block.invoke(value, gf.c_2.wrap(it)) }
    }
}
