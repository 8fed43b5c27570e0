package app.uri

/** Readable name of Compose's UriHandler. */
typealias UriOpener = androidx.compose.ui.platform.UriHandler
