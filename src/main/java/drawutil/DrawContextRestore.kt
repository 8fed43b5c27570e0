package drawutil

import node.NodeDrawContext

/** Restores a draw context after a clipped draw: the canvas, then the size saved before it. */
object DrawContextRestore {
    fun restore(context: NodeDrawContext, previousSize: Long) {
        context.E().restore()
        context.setSize(previousSize)
    }
}
