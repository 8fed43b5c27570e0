package app.text

/** Readable name of Compose's LinkAnnotation.Url. */
typealias UrlLink = androidx.compose.ui.text.LinkAnnotation.Url
