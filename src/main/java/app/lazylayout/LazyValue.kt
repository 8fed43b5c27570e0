package app.lazylayout

/** Readable name of Compose's State, as the lazy layouts' nearest-range state. */
typealias LazyValue = androidx.compose.runtime.State<Any?>
