package z

/** Shrunk name of foundation's BringIntoViewSpec. */
typealias c_2 = androidx.compose.foundation.gestures.BringIntoViewSpec
