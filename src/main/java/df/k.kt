package df

/** Shrunk name of kotlin.collections' ArraysKt (___ArraysJvmKt). */
object k {
    /** fill(array, null), over the whole array */
    @JvmStatic
    fun m0(array: Array<Any?>) = array.fill(null)
}
