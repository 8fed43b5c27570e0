@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package p0

/** Shrunk name of foundation's TextContextMenuComponent. */
typealias b_2 = androidx.compose.foundation.text.contextmenu.data.TextContextMenuComponent

/** Shrunk name of foundation's TextContextMenuSeparator. */
typealias f_2 = androidx.compose.foundation.text.contextmenu.data.TextContextMenuSeparator

/** Shrunk name of foundation's TextContextMenuTextClassificationItem (internal to foundation). */
internal typealias h_2 = androidx.compose.foundation.text.contextmenu.data.TextContextMenuTextClassificationItem
