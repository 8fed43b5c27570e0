package text

/** Readable name of Compose's SpanStyle. */
typealias StyleSpan = androidx.compose.ui.text.SpanStyle
