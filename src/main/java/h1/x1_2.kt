package h1

/** Shrunk name of Recomposer.State. */
typealias x1_2 = androidx.compose.runtime.Recomposer.State
