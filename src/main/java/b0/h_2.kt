package b0

/** Shrunk name of foundation's HoverInteraction.Enter. */
typealias h_2 = androidx.compose.foundation.interaction.HoverInteraction.Enter
