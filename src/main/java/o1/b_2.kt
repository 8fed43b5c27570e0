package o1

/** Shrunk name of the persistent collections' EndOfChain marker: [a]. */
object b_2 {
    @JvmField
    val a: Any = this
}
