package x1

/** Shrunk name of Compose's DrawResult. */
typealias e_2 = androidx.compose.ui.draw.DrawResult
