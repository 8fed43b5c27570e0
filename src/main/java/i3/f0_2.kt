package i3

/** Shrunk name of Compose's VisualTransformation. */
typealias f0_2 = androidx.compose.ui.text.input.VisualTransformation
