/*
 * Gives five members of s2.j_2 function types through casts made once, when NodeConstants
 * initializes; NodeSetters and ComposeNode read these fields.
 */
package app.node

/** ComposeUiNode.Companion's constructor and setters (s2.j_2), as RuleViews names them. */
@Suppress("UNCHECKED_CAST")
object NodeConstants {
    /**
     * A cast to a function type checks only the arity at run time, not the parameter types.
     */
    @JvmField
    val factory: () -> Any? = s2.j_2.b as () -> Any?

    @JvmField
    val setMeasurePolicy: Function2<Any?, Any?, Unit> = s2.j_2.f as Function2<Any?, Any?, Unit>

    @JvmField
    val setLocalMap: Function2<Any?, Any?, Unit> = s2.j_2.e as Function2<Any?, Any?, Unit>

    @JvmField
    val setCompositeKeyHash: Function2<Any?, Any?, Unit> = s2.j_2.g as Function2<Any?, Any?, Unit>

    @JvmField
    val setModifier: Function2<Any?, Any?, Unit> = s2.j_2.d as Function2<Any?, Any?, Unit>
}
