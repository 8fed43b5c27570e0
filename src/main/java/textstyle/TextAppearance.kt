package textstyle

/** Readable stand-in name of Compose's TextStyle. */
typealias TextAppearance = androidx.compose.ui.text.TextStyle
