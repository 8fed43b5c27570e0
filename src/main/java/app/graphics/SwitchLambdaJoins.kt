package app.graphics

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset

/*
 * Names app/graphics/SwitchLambda.kt reads in this package or on library types;
 * the statics it calls on library types hand on to the library.
 */

/** The graphicsLayer(block) modifier node whose block kind 0 places with. */
interface BlockLayerNode {
    val layerBlock: GraphicsLayerScope.() -> Unit
}

/** The graphicsLayer(scaleX, …) modifier node whose block kind 1 places with. */
interface SimpleLayerNode {
    val layerBlock: GraphicsLayerScope.() -> Unit
}

/** Compose's Outline, as kinds 12 and 13 draw it (ColorMath is the class R8 merged into it). */
typealias Outline = ColorMath

/** DrawScope.drawOutline(outline, Color(color)). */
fun ColorMath.Companion.drawOutline(scope: DrawScope, outline: ColorMath, color: Long): Unit =
    scope.drawOutline(outline.outline, Color(color.toULong()))

/** placeWithLayer(placeable, x, y, zIndex, layerBlock), in the call form kinds 0 and 1 use. */
fun Placeable.PlacementScope.placeWithLayer(placeable: Placeable, x: Int, y: Int, zIndex: Float = 0f, layerBlock: GraphicsLayerScope.() -> Unit) =
    placeable.placeWithLayer(x, y, zIndex, layerBlock)

/** place(placeable, x, y, zIndex), in the call form kind 18 and the else branch use. */
fun Placeable.PlacementScope.place(placeable: Placeable, x: Int, y: Int, zIndex: Float) = placeable.place(x, y, zIndex)

/** clipRect with the clip op as its int (0 Difference, 1 Intersect). */
fun Canvas.clipRect(left: Float, top: Float, right: Float, bottom: Float, op: Int) =
    clipRect(left, top, right, bottom, if (op == 0) ClipOp.Difference else ClipOp.Intersect)

/** The width of a packed Size. */
fun Size.Companion.width(packed: Long): Float = Size(packed).width

/** The height of a packed Size. */
fun Size.Companion.height(packed: Long): Float = Size(packed).height

/** Offset + Offset, on packed values. */
fun Offset.Companion.plus(a: Long, b: Long): Long = (Offset(a) + Offset(b)).packedValue

/** IntOffset equality, on packed values. */
fun IntOffset.Companion.areEqual(a: Long, b: Long): Boolean = a == b

/** drawCircle(color, radius, center, blendMode); [mask] is the defaults mask of the call. */
fun DrawScope.Companion.drawCircle(scope: DrawScope, color: Long, radius: Float, center: Long, blendMode: Int, mask: Int) =
    scope.drawCircle(Color(color.toULong()), radius, Offset(center), blendMode = if (mask and 0x40 != 0) DrawScope.DefaultBlendMode else blendModeOf(blendMode))

/** The BlendMode of its int, for the modes the clock face draws with. */
private fun blendModeOf(mode: Int): BlendMode = when (mode) {
    0 -> BlendMode.Clear
    4 -> BlendMode.DstOver
    11 -> BlendMode.Xor
    else -> BlendMode.SrcOver
}

/** drawLine(color, start, end, strokeWidth, blendMode); [mask] is the defaults mask of the call. */
fun DrawScope.Companion.drawLine(scope: DrawScope, color: Long, start: Long, end: Long, strokeWidth: Float, blendMode: Int, mask: Int) =
    scope.drawLine(Color(color.toULong()), Offset(start), Offset(end), strokeWidth, blendMode = if (mask and 0x100 != 0) DrawScope.DefaultBlendMode else blendModeOf(blendMode))

/** Density.toPx of a Dp, in the call form kinds 7 and 10 use. */
fun Density.toPx(dp: Dp): Float = dp.toPx()

/** Density.toPx of a dp value held as a float (the clock's selector position). */
fun Density.toPx(dp: Float): Float = Dp(dp).toPx()
