package graphics

/**
 * Readable stand-in name of Compose's Color companion: [unspecified] is Color.Unspecified, packed
 * (a2.u_2.g), [black] Color.Black.
 */
object Colors {
    @JvmField
    val unspecified: Long = a2.u_2.g

    /** Color.Black, packed */
    @JvmField
    val black: Long = androidx.compose.ui.graphics.Color.Black.value.toLong()
}
