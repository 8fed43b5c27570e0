@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package c2

import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/**
 * Shrunk name of Compose's CanvasDrawScope; a real one is wrapped where it arrives: [j] its draw
 * context, [i] its draw params (internal to the library).
 */
class b_2(val scope: CanvasDrawScope) : DrawScope by scope, d_2 {
    constructor() : this(CanvasDrawScope())

    @JvmField
    val j = Context(scope)

    @JvmField
    val i = Params(scope.drawParams)

    /** The draw context: [j] its transform (as o9.d_2), [G] size, [S] set size, [E] canvas. */
    class Context(scope: CanvasDrawScope) {
        private val context = scope.drawContext

        @JvmField
        val j: Any = o9.d_2(context.transform)

        fun G(): Long = z1.e_2.pack(context.size)

        fun S(size: Long) {
            context.size = z1.e_2.size(size)
        }

        fun E(): a2.j0_2.Canvas = a2.j0_2.Canvas(context.canvas)
    }

    /** The draw params: [a] density, [b] layout direction, [c] canvas, [d] size (packed). */
    class Params internal constructor(private val params: CanvasDrawScope.DrawParams) {
        var a: Density
            get() = params.density
            set(value) {
                params.density = value
            }
        var b: LayoutDirection
            get() = params.layoutDirection
            set(value) {
                params.layoutDirection = value
            }
        var c: a2.j0_2.Canvas
            get() = a2.j0_2.Canvas(params.canvas)
            set(value) {
                params.canvas = value.canvas
            }
        var d: Long
            get() = z1.e_2.pack(params.size)
            set(value) {
                params.size = z1.e_2.size(value)
            }
    }
}
