@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.compose

import androidx.compose.foundation.text.DefaultCursorThickness
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.node.LayoutNodeDrawScope
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.util.packInts
import app.scroll.ScrollSession
import coroutines.CoroutineBuilders
import events.EventChannel
import gestures.ScrollDelta
import gestures.ScrollLogic
import gestures.ScrollMath
import graphics.Brush
import graphics.CanvasPaint
import h1.privateField
import h1.setPrivateField
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import node.ContentDrawScope
import textinput.CursorAnimation

/*
 * The library members app/compose/ComposeLambda.kt calls under other names.
 * Kind 0 (foundation's TextFieldCursor draw): the layout node's canvas scope and its cached stroke
 * paint (private, by reflection), the packed selection, the blink alpha state.
 */

/** foundation's cursor thickness (DefaultCursorThickness, 2.dp). */
object CursorDefaults {
    val thickness: Dp get() = DefaultCursorThickness
}

val CursorAnimation.cursorAlpha: MutableFloatState get() = c.alpha

val ContentDrawScope.canvasScope: CanvasDrawScope get() = (this as LayoutNodeDrawScope).canvasDrawScope

/** The scope's size, packed. */
fun CanvasDrawScope.size(): Long = size.packedValue

var CanvasDrawScope.strokePaint: CanvasPaint?
    get() = (privateField("strokePaint") as androidx.compose.ui.graphics.Paint?)?.let { CanvasPaint(it) }
    set(value) = setPrivateField("strokePaint", value?.paint)

fun Density.toPx(dp: Dp): Float = dp.toPx()

/** The range packed as TextRange packs it (start in the upper 32 bits), shifted. */
infix fun TextRange.shr(bits: Int): Long = packInts(start, end) shr bits

internal fun TextFieldState.layoutResult() = layoutResult

fun TextLayoutResult.cursorRect(offset: Int) = getCursorRect(offset)

fun Brush.applyTo(alpha: Float, size: Long, paint: CanvasPaint) = applyTo(Size(size), paint.paint, alpha)

fun Canvas.drawLine(start: Long, end: Long, paint: CanvasPaint) = drawLine(Offset(start), Offset(end), paint.paint)

/* Kind 4: the sign-in task is a suspend block. */
fun CoroutineBuilders.launch(scope: CoroutineScope, context: CoroutineContext?, block: suspend CoroutineScope.() -> Unit, mask: Int) =
    cg.d0_2.v(scope, context, block, mask)

/*
 * The last kind (MouseWheelScrollingLogic's animation step): sumOrNull, the channel, trackVelocity
 * and the delta's sum are ScrollSession's combineDeltas, storage, addSample and ScrollDelta.combine.
 */
fun ScrollSession.Companion.pollDelta(channel: EventChannel): ScrollDelta? = combineDeltas(channel)

val ScrollSession.channel: Any? get() = storage

fun ScrollSession.applyDelta(delta: ScrollDelta) = addSample(delta)

operator fun ScrollDelta.plus(other: ScrollDelta) = combine(other)

val ScrollDelta.offset: Long get() = value

fun ScrollLogic.reverseIfNeeded(value: Float) = flipValue(value)

fun ScrollLogic.toFloat(offset: Long) = offsetToValue(offset)

fun ScrollMath.isNearZero(value: Float) = isNegligible(value)

/**
 * The CSV schedule's last item (kind 8; [kind] 10), after its rows, over the rows, the snack, the
 * container and the schedule's state: no file shows what it draws or sends, and the stand-in
 * serves no schedule preview; it throws. Nothing built builds kind 8.
 */
class ContentLambda(
    @JvmField val rows: Any?,
    @JvmField val snack: Any?,
    @JvmField val container: Any?,
    @JvmField val schedule: Any?,
    @JvmField val kind: Int,
) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Unit =
        throw UnsupportedOperationException("ComposeLambda kind 8's last item: no file shows it")
}
