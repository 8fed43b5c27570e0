package app.nav.dispatch

import l8.v_2

// True for destinations whose id is not a key of the owner's registered map; both kinds behave the same.
class DestinationFilter(
    val owner: Typography,
    val kind: Int
) : Function1<Any?, Any?> {
    override fun invoke(dest: Any?): Any? = when (kind) {
        // A non-v_2 argument throws ClassCastException rather than returning false.
        0 -> !owner.registered.containsKey((dest as v_2).j.a)
        else -> !owner.registered.containsKey((dest as v_2).j.a)
    }
}
