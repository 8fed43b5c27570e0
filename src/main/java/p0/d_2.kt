package p0

/** Shrunk name of foundation's TextContextMenuItem, built as (key, label, leadingIcon, onClick). */
typealias d_2 = androidx.compose.foundation.text.contextmenu.data.TextContextMenuItem
