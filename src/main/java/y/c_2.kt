@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package y

/** Shrunk name of foundation's ContextMenuColors. */
typealias c_2 = androidx.compose.foundation.contextmenu.ContextMenuColors
