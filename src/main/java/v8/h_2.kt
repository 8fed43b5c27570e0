package v8

/** Shrunk name of an R8-merged static holder: [p] is the stdlib's `until`. */
object h_2 {
    @JvmStatic
    fun p(start: Int, endExclusive: Int): wf.b_2 = (start until endExclusive).let { wf.b_2(it.first, it.last) }
}
