package app.ui7

import ch.JsonKt

/**
 * Variant 0 stores the pair of the target and the picked item.
 * Other variants store the target's id when checked and null when unchecked.
 */
class SelectionCallback(
    val target: rg.w_2,
    val state: h1.c1_2<Any?>,
    val variant: Int,
) : Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        when (variant) {
            0 -> {
                // value must be an rg.w_2; the stored pair keeps the target first.
                val picked = value as rg.w_2
                val selection = Pair(target, picked)
                state.value = selection
            }
            else -> {
                val id: String?
                if (value as Boolean) {
                    // A target without an id stores the empty string, so a checked box never
                    // stores null.
                    id = JsonKt.str(target, "id") ?: ""
                } else {
                    id = null
                }
                state.value = id
            }
        }
        return Unit
    }
}
