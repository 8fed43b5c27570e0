package app.canvas

import app.draw.DrawContext

/** The end of a saved draw: the canvas is restored and the context gets back its saved size (DispatchingLambda kind 7). */
object Restorer {
    fun restore(context: DrawContext, size: Long) {
        context.E().restore()
        context.size = size
    }
}
