package r0

/** Shrunk name of foundation's text context menu session (TextContextMenuSessionImpl): close ends it. */
typealias f_2 = androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
