@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package r0

/** Shrunk name of foundation's TextActionModeCallback (internal). */
typealias e_2 = androidx.compose.foundation.text.contextmenu.internal.TextActionModeCallback
