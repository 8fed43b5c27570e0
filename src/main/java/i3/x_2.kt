package i3

/** Shrunk name of Compose's TextInputService. */
typealias x_2 = androidx.compose.ui.text.input.TextInputService
