package app.ui7

import h1.c1_2

/**
 * R8-merged Function1 lambda group over one state. Kinds 14, 15 and 16 are the missed-posts
 * choices of the resume dialog: each stores its choice ("shift", "spread", "keep") in [state].
 */
class l3_2(private val state: Any?, private val kind: Int) : rf.c_2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(argument: Any?): Any? {
        val choice = state as c1_2<Any?>
        when (kind) {
            14 -> choice.value = "shift"
            15 -> choice.value = "spread"
            16 -> choice.value = "keep"
            else -> throw UnsupportedOperationException("l3_2 kind $kind")
        }
        return Unit
    }
}
