package i3

/** Shrunk name of Compose's PasswordVisualTransformation. */
typealias q_2 = androidx.compose.ui.text.input.PasswordVisualTransformation
