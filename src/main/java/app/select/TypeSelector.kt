package app.select

import element.Element
import kinds.Colors
import kinds.MatchedElement
import kotlin.jvm.internal.Lambda

/**
 * Fold step over [Element]s: keeps the current element when it has the kind this
 * selector looks for, otherwise keeps the accumulated value.
 */

class TypeSelector(
    arity: Int,
    @JvmField val kind: Int
) : Lambda<Any?>(arity), Function2<Any?, Any?, Any?> {
    /**
     * rSelector keeps MatchedElement values and lSelector keeps Colors values; kind 0 is the only
     * value that selects MatchedElement.
     */
    companion object {
        @JvmField
        val rSelector = TypeSelector(arity = 2, kind = 0)

        @JvmField
        val lSelector = TypeSelector(arity = 2, kind = 1)
    }

    /**
     * p2 must be an Element, or the cast throws.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> (p2 as Element).let { if (it is MatchedElement) it else p1 }
        else -> (p2 as Element).let { if (it is Colors) it else p1 }
    }

}
