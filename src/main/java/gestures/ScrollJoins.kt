@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package gestures

import androidx.compose.foundation.gestures.NestedScrollScope
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollableNode
import androidx.compose.foundation.gestures.ScrollingLogic
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.util.unpackFloat1
import androidx.compose.ui.util.unpackFloat2
import app.scroll.ScrollSession
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.max
import kotlinx.coroutines.CoroutineScope

/** foundation's ScrollingLogic (internal) under the names its mouse-wheel logic, app/scroll/ScrollSession.kt, calls. */
class ScrollLogic(val logic: ScrollingLogic) {
    val orientation: Axis get() = if (logic.isVertical()) Orientation.Vertical else Orientation.Horizontal

    fun valueToOffset(value: Float): Long = with(logic) { value.toOffset().packedValue }
    fun flipValue(value: Float): Float = with(logic) { value.reverseIfNeeded() }
    fun offsetToValue(offset: Long): Float = with(logic) { Offset(offset).toFloat() }
    fun flipOffset(offset: Long): Long = with(logic) { Offset(offset).reverseIfNeeded().packedValue }
}

typealias Axis = Orientation

/**
 * The scope ScrollingLogic.scroll hands its block (internal NestedScrollScope); its scrollBy is the
 * logic's performScroll in the logic's outer scroll scope, so [logic] and [scrollScope] are the scope.
 */
class ScrollTarget(val scope: NestedScrollScope) {
    val logic: ScrollTarget get() = this
    val scrollScope: ScrollTarget get() = this

    fun performScroll(target: ScrollTarget, offset: Long, source: Int): Long =
        target.scope.scrollBy(Offset(offset), NestedScrollSource(source)).packedValue
}

typealias ScrollBlock = suspend ScrollTarget.() -> Unit

/** foundation's ScrollableNode (internal), the wheel scroll's node. */
class ScrollNode(val node: ScrollableNode) {
    val host: ScrollNode get() = this

    fun coroutineScope(): CoroutineScope = node.coroutineScope
}

/** A wheel delta: its packed offset, its time and whether it applies at once. */
class ScrollDelta(val value: Long, val time: Long, val flag: Boolean) {
    fun combine(other: ScrollDelta) =
        ScrollDelta((Offset(value) + Offset(other.value)).packedValue, max(time, other.time), flag || other.flag)
}

object ScrollMath {
    fun isNegligible(value: Float) = value.isNaN() || abs(value) < 0.5f
}

/**
 * The wheel scroll's block: each delta is handed on whole, then the next is awaited for 50 ms (the
 * library's path for deltas that apply at once; it animates larger ones over their duration).
 */
fun ScrollBlock(
    remaining: Ref.FloatRef,
    velocities: Ref.ObjectRef<Any?>,
    marker: Ref.ObjectRef<ScrollDelta>,
    threshold: Float,
    session: ScrollSession,
    speed: Float,
    logic: ScrollLogic,
    completion: Any?,
): ScrollBlock = {
    do {
        session.computeDelta(this, remaining.element)
    } while (session.waitAndSettle(marker, remaining, logic, velocities, 50L))
}

/** The wheel scroll's stop: the node's scrolling logic settles with the velocity, as a wheel scroll. */
fun VelocityTask(node: ScrollNode, velocity: Long, completion: Any?, kind: Int): suspend CoroutineScope.() -> Unit = {
    val field = ScrollableNode::class.java.getDeclaredField("scrollingLogic").apply { isAccessible = true }
    (field.get(node.node) as ScrollingLogic).onScrollStopped(Velocity(unpackFloat1(velocity), unpackFloat2(velocity)), true)
}
