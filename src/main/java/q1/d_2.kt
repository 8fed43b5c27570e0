package q1

/** Shrunk name of Compose's SaveableStateHolder. */
typealias d_2 = androidx.compose.runtime.saveable.SaveableStateHolder
