package p0

/** Shrunk name of foundation's TextContextMenuData. */
typealias c_2 = androidx.compose.foundation.text.contextmenu.data.TextContextMenuData
