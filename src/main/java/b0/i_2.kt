package b0

/** Shrunk name of foundation's HoverInteraction.Exit. */
typealias i_2 = androidx.compose.foundation.interaction.HoverInteraction.Exit
