package app.text

/** Readable name of Compose's LinkAnnotation. */
typealias TextLink = androidx.compose.ui.text.LinkAnnotation
