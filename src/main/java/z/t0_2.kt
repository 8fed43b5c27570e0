package z

/** Shrunk name of foundation's Orientation. */
typealias t0_2 = androidx.compose.foundation.gestures.Orientation
