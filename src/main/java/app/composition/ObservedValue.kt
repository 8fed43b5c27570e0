package app.composition

/** Readable name of Compose's State. */
typealias ObservedValue = androidx.compose.runtime.State<Any?>
