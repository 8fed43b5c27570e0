package graphics

/** Readable stand-in name of Compose's Color companion: [unspecified] is Color.Unspecified, packed (a2.u_2.g). */
object Colors {
    @JvmField
    val unspecified: Long = a2.u_2.g
}
