package app.composition

/** Readable name of Compose's MutableState. */
typealias MutableValue = androidx.compose.runtime.MutableState<Any?>
