package x

/** Shrunk name of foundation's MutatePriority. */
typealias u0_2 = androidx.compose.foundation.MutatePriority
