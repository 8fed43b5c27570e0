package b0

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * `app/tasks/SuspendTask.kt` kind 14 as o0_2 case 9 (collectAsState's produceState block) builds
 * it, and its kind 28 as app/ui4/SuspendTask.kt kind 3 (the AsyncImagePainter load) does. Kind 14
 * hands on to Compose runtime's own block, collectAsState's withContext lambda, which collects
 * [flow] into [producer]; kind 28 to Coil's executeMain of the request (as app/tasks/SuspendTask.kt
 * kind 28 calls it), its result wrapped as a da.j_2, which SuspendTask's kind 28 returns unwrapped,
 * so this join does not point at it.
 */
class g_2 private constructor(private val block: (Any?, Continuation<Any?>) -> Any?) : rf.e_2 {
    @Suppress("UNCHECKED_CAST")
    constructor(flow: fg.i_2, producer: h1.s1_2, completion: gf.c_2?, kind: Int) :
        this(collectBlock.newInstance(flow.flow, producer, null) as (Any?, Continuation<Any?>) -> Any?)

    constructor(loader: s9.f_2, request: da.i_2, completion: gf.c_2?, kind: Int) : this({ _, continuation ->
        suspend { da.j_2.wrap(execute(loader, request)) }.startCoroutineUninterceptedOrReturn(continuation)
    })

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? = block.invoke(scope, continuation as Continuation<Any?>)

    private companion object {
        suspend fun execute(loader: s9.f_2, request: da.i_2): coil.request.ImageResult =
            suspendCoroutineUninterceptedOrReturn { s9.f_2.a(loader, request.request, 1, gf.c_2.wrap(it)) }

        val collectBlock = Class.forName("androidx.compose.runtime.SnapshotStateKt__SnapshotFlowKt\$collectAsState\$1\$1\$2")
            .declaredConstructors.single().apply { isAccessible = true }
    }
}
