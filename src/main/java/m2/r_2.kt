package m2

import androidx.compose.ui.input.pointer.PointerInputChange

/** Shrunk name of Compose's PointerInputChange; a real change is wrapped where it arrives. */
class r_2(val change: PointerInputChange) {
    /** position, packed */
    val c: Long get() = change.position.packedValue

    /** consume */
    fun a() = change.consume()
}
