package t0

/** Shrunk name of foundation's text context menu session (BasicTextContextMenuProvider's SessionImpl). */
typealias b_2 = androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
