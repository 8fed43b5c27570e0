@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package fg

/**
 * The takeWhile predicate of DataStoreImpl's data flow (kind 4; o0_2 case 26): the state is not
 * Final. Kind 2 is Recomposer.join's predicate (app/ui4/SuspendTask.kt kind 0): the state is ShutDown.
 */
class r0_2(private val arity: Int, completion: gf.c_2?, private val kind: Int) : rf.e_2 {
    override fun invoke(state: Any?, continuation: Any?): Any? =
        if (kind == 2) state == h1.x1_2.ShutDown else state !is androidx.datastore.core.Final<*>
}
