package callbacks

/** Readable name of a Kotlin () -> Unit callback. */
typealias Action0 = () -> Unit
