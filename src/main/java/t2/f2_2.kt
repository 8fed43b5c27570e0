package t2

/** Shrunk name of Compose's SoftwareKeyboardController. */
typealias f2_2 = androidx.compose.ui.platform.SoftwareKeyboardController
