package app.text

/** Readable name of Compose's AnnotatedString.Range. */
typealias RangeItem = androidx.compose.ui.text.AnnotatedString.Range<*>
