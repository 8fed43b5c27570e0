package m2

/** Shrunk name of Compose's PointerEvent. */
typealias k = androidx.compose.ui.input.pointer.PointerEvent
