package m2

/** Shrunk name of Compose's SuspendingPointerInputModifierNodeImpl, a pointerInput node that is also its PointerInputScope. */
typealias h0_2 = androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNode
