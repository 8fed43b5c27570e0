package app.selection

import app.textfield.HandleKind

/** foundation's SelectionManager as its magnifier reads it. */
interface SelectionSource {
    /** The selection, with its [Bounds.start] and [Bounds.end] anchors, or null. */
    fun bounds(): Bounds?

    fun draggingHandle(): HandleKind?

    /** A selection's two anchors. */
    interface Bounds {
        val start: Any?
        val end: Any?
    }
}
