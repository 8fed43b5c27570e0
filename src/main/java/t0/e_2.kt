package t0

/** Shrunk name of foundation's TextContextMenuDataProvider. */
typealias e_2 = androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider
