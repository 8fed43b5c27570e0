package p3

/** Shrunk name of Compose's DpSize (a value class, packed as two floats: width high, height low). */
object h_2 {
    /** getHeight-D9Ej5fM */
    @JvmStatic
    fun a(size: Long): Float = Float.fromBits(size.toInt())

    /** getWidth-D9Ej5fM */
    @JvmStatic
    fun b(size: Long): Float = Float.fromBits((size shr 32).toInt())
}
