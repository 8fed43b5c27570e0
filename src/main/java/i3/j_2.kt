package i3

/** Shrunk name of Compose's ImeOptions. */
typealias j_2 = androidx.compose.ui.text.input.ImeOptions
