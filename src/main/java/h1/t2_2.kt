package h1

/** Shrunk name of Compose's State. */
typealias t2_2 = androidx.compose.runtime.State<Any?>
