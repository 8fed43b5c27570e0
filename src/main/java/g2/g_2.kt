package g2

import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode

/** Shrunk name of Compose's PathBuilder; [a] is its nodes. The constructor's int is R8's and unused. */
class g_2(@Suppress("UNUSED_PARAMETER") unused: Int) {
    private val path = PathBuilder()

    /** nodes */
    val a: List<PathNode> get() = path.nodes

    /** close */
    fun f() = path.close()

    /** moveTo */
    fun n(x: Float, y: Float) = path.moveTo(x, y)

    /** lineTo */
    fun l(x: Float, y: Float) = path.lineTo(x, y)

    /** lineToRelative */
    fun m(dx: Float, dy: Float) = path.lineToRelative(dx, dy)

    /** horizontalLineTo */
    fun j(x: Float) = path.horizontalLineTo(x)

    /** horizontalLineToRelative */
    fun k(dx: Float) = path.horizontalLineToRelative(dx)

    /** verticalLineTo */
    fun r(y: Float) = path.verticalLineTo(y)

    /** verticalLineToRelative */
    fun s(dy: Float) = path.verticalLineToRelative(dy)

    /** curveTo */
    fun g(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) = path.curveTo(x1, y1, x2, y2, x3, y3)

    /** curveToRelative */
    fun h(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) = path.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3)
}
