package s0

/** Shrunk name of foundation's TextContextMenuDataProvider (TextContextMenuGestureNode's click provider). */
typealias d_2 = androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider
