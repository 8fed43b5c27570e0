@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package t0

/** Shrunk name of foundation's BasicTextContextMenuProvider. */
typealias c_2 = androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider
