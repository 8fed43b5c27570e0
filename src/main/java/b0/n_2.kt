package b0

/** Shrunk name of foundation's PressInteraction.Press. */
typealias n_2 = androidx.compose.foundation.interaction.PressInteraction.Press
