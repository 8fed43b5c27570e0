package app.data

/** A holder LambdaDispatcher kind 24 reads [a] of only to start it; no file shows more of it. */
object z_2 {
    @JvmField
    val a: Any = z_2
}
