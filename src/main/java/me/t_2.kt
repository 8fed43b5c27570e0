package me

/** Shrunk holder of the "absent" request value: [a] is api.Omitted, which the body builder leaves out. */
object t_2 {
    @JvmField
    val a: Any = api.Omitted
}
