package b0

/** Shrunk name of foundation's Interaction. */
typealias j_2 = androidx.compose.foundation.interaction.Interaction
