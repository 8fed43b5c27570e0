package d1

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * R8-merged suspend lambda group over a DrawerState, built as (drawerState, completion, kind).
 * Kind 3 is `launch { drawerState.close() }` (ActionRunner kind 8: close the drawer, then show
 * what the item opens). Kinds 2 and 4 are app/nav/LaunchAction.java's two (the shell's drawer
 * opened and closed); no caller shows which one opens, and kind 2 opens as the map of shrunk names
 * (map-E) reads them.
 */
class a7_2(
    private val drawerState: v4_2,
    completion: gf.c_2?,
    private val kind: Int,
) : jf.i_2(2, completion), rf.e_2 {
    private var label = 0

    override fun invoke(value: Any?, completion: Any?): Any? = j(completion as gf.c_2, value).let { (it as a7_2).l(Unit) }

    override fun j(completion: gf.c_2, value: Any?): gf.c_2 = a7_2(drawerState, completion, kind)

    override fun l(result: Any?): Any? {
        if (kind !in 2..4) throw UnsupportedOperationException("d1.a7_2 kind $kind")
        when (label) {
            0 -> {
                cf.a_2.e(result)
                label = 1
                val outcome = suspend { if (kind == 2) drawerState.open() else drawerState.close() }.startCoroutineUninterceptedOrReturn(this)
                if (outcome === hf.a_2.COROUTINE_SUSPENDED) return outcome
            }
            1 -> cf.a_2.e(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
