package node

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import layout.LayoutCoordinates

/** A layout node, as SwitchLambda sets its modifier and invalidates its rulers. */
interface LayoutNode {
    fun setModifier(modifier: Modifier)

    val rulerState: Invalidatable
}

/** Something invalidated to be read again. */
interface Invalidatable {
    fun invalidate()
}

/** The layout node's draw scope, with the canvas draw scope under it. */
interface NodeDrawScope : ContentDrawScope {
    val canvasDrawScope: CanvasScope
}

/** The canvas draw scope: its packed size and draw context. */
interface CanvasScope {
    fun size(): Long

    val drawContext: NodeDrawContext
}

/** A draw context: [G] its packed size, [E] its canvas, [j] its transform. */
interface NodeDrawContext {
    fun G(): Long

    fun E(): Canvas

    val j: Any?

    fun setSize(size: Long)
}

/** A weak reference to a saved entry. */
interface NodeReference {
    fun get(): Any?
}

/** The ruler scope of a node providing rulers. */
interface RulerScope {
    var initialized: Boolean
    val node: RulerNode
    var position: Long
    var size: Long

    fun provide(ruler: Any?, value: Int)
}

/** The node a ruler scope provides for. */
interface RulerNode {
    fun coordinates(): LayoutCoordinates

    fun layoutNode(): LayoutNode
}
