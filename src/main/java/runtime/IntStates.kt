package runtime

/** Readable name of Compose's MutableIntState. */
typealias MutableIntState = androidx.compose.runtime.MutableIntState

/** Readable name of Compose's State. */
typealias State<T> = androidx.compose.runtime.State<T>
