package t2

/** Shrunk name of Compose UI's AccessibilityManager. */
typealias e_2 = androidx.compose.ui.platform.AccessibilityManager
