package b0

import kotlin.coroutines.Continuation

/**
 * `app/tasks/SuspendTask.kt` kind 14 as o0_2 case 9 (collectAsState's produceState block) builds
 * it. Until SuspendTask joins, it hands on to Compose runtime's own block, collectAsState's
 * withContext lambda, which collects [flow] into [producer].
 */
class g_2(flow: fg.i_2, producer: h1.s1_2, completion: gf.c_2?, kind: Int) : rf.e_2 {
    @Suppress("UNCHECKED_CAST")
    private val block = collectBlock.newInstance(flow.flow, producer, null) as (Any?, Continuation<Any?>) -> Any?

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? = block.invoke(scope, continuation as Continuation<Any?>)

    private companion object {
        val collectBlock = Class.forName("androidx.compose.runtime.SnapshotStateKt__SnapshotFlowKt\$collectAsState\$1\$1\$2")
            .declaredConstructors.single().apply { isAccessible = true }
    }
}
