package i3

/** Shrunk name of Compose's DeleteSurroundingTextCommand(lengthBeforeCursor, lengthAfterCursor). */
typealias e_2 = androidx.compose.ui.text.input.DeleteSurroundingTextCommand
