package app.text

/** Readable name of Compose's AnnotatedString. */
typealias StyledText = androidx.compose.ui.text.AnnotatedString
