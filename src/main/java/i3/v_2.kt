package i3

/** Shrunk name of Compose's SetSelectionCommand(start, end). */
typealias v_2 = androidx.compose.ui.text.input.SetSelectionCommand
