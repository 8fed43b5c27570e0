package rc

/** Shrunk name of an R8-merged static holder. */
object b_2 {
    /** build(builder): buildList's finished, read-only list. */
    @JvmStatic
    fun m(builder: ef.c_2): List<Any?> = builder.toList()
}
