package cf

/** Shrunk name of kotlin.Unit: [a] is its INSTANCE. */
object b0_2 {
    @JvmField
    val a: kotlin.Unit = kotlin.Unit
}
