package b0

/** Shrunk name of foundation's FocusInteraction.Unfocus. */
typealias e_2 = androidx.compose.foundation.interaction.FocusInteraction.Unfocus
