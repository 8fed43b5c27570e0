package app.graphics

/** Shrunk name of Compose's SolidColor, by its packed color [a]; g2.e_2.a adds it as a path's fill. */
class p0_2(@JvmField val a: Long)
