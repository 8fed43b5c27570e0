package m2

/** Shrunk name of Compose's PointerInputScope. */
typealias u_2 = androidx.compose.ui.input.pointer.PointerInputScope
