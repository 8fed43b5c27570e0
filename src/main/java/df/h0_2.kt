package df

/** Shrunk name of an R8-merged static holder: [R] is the stdlib's setOf(vararg). */
object h0_2 {
    @JvmStatic
    fun R(elements: Array<out Any?>): Set<Any?> = setOf(*elements)
}
