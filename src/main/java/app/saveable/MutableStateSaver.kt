/*
 * Turns a mutable state into a saveable record. It requires an o_2 state, maps a non-null value
 * through w_2.d.k_2, leaves null as null, and keeps the policy from b().
 */
package app.saveable

import h1.c1_2
import h1.k1_2
import h1.o2_2
import i3.w_2
import r1.o_2

class MutableStateSaver : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(state: Any?): Any? {
        val mutableState = state as c1_2<*>
        require(mutableState is o_2)
        val value = if (mutableState.getValue() != null) {
            val current = mutableState.getValue()!!
            (w_2.d.k_2 as (Any?) -> Any?).invoke(current)
        } else null
        return k1_2(value, mutableState.b() as o2_2)
    }
}
