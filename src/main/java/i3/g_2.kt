package i3

/** Shrunk name of Compose's EditCommand. */
typealias g_2 = androidx.compose.ui.text.input.EditCommand
