package m2

/** Shrunk name of Compose's PointerEventPass. */
typealias l_2 = androidx.compose.ui.input.pointer.PointerEventPass
