package text

/** Readable name of Compose's AnnotatedString.Range. */
typealias AnnotatedRange = androidx.compose.ui.text.AnnotatedString.Range<*>
