/*
 * Connects foundation's selection-handle drag handling with the app's n1_2 observer interface.
 * l1_2 wraps SelectionManager's handle drag observer in a DragObserver. f0_2 runs
 * detectDownAndDragGesturesWithObserver on it, unwrapping a DragObserver back to the library
 * observer and adapting any other n1_2 through an anonymous TextDragObserver. Offsets cross
 * between the two sides as packed Long values. selectionHandle casts its loosely typed arguments
 * to the library types before calling SelectionHandle.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package x0

import androidx.compose.foundation.text.TextDragObserver
import androidx.compose.foundation.text.detectDownAndDragGesturesWithObserver
import androidx.compose.foundation.text.selection.OffsetProvider
import androidx.compose.foundation.text.selection.Selectable
import androidx.compose.foundation.text.selection.SelectionHandle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.DpSize
import app.compose.n1_2

/** SelectionManager.handleDragObserver(isStartHandle), under the app's TextDragObserver name. */
fun l1_2(isStartHandle: Boolean, manager: t0_2): n1_2 = DragObserver(manager.manager.handleDragObserver(isStartHandle))

/** A library TextDragObserver as an n1_2. */
class DragObserver internal constructor(internal val observer: TextDragObserver) : n1_2 {
    override fun a() = observer.onStop()
    override fun b() = observer.onUp()
    // position is an Offset's packed value, and Offset(Long) rebuilds the same coordinates.
    override fun c(position: Long) = observer.onStart(Offset(position))
    // n1_2's d takes no position, so onDown always receives Offset.Zero.
    override fun d() = observer.onDown(Offset.Zero)
    override fun e(delta: Long) = observer.onDrag(Offset(delta))
    override fun onCancel() = observer.onCancel()
}

/** The handle's pointer handler (kind 0): detectDownAndDragGesturesWithObserver(observer). */
class f0_2(private val observer: n1_2, @Suppress("unused") private val kind: Int) : PointerInputEventHandler {
    /**
     * kind is kept only as a constructor argument. It does not change what the handler does.
     */
    override suspend fun PointerInputScope.invoke() {
        // A DragObserver is unwrapped so the library observer is called directly. Any other n1_2
        // goes through the adapter below.
        detectDownAndDragGesturesWithObserver(
            (observer as? DragObserver)?.observer ?: object : TextDragObserver {
                // The down point is dropped, because d has no parameter for it.
                override fun onDown(point: Offset) = observer.d()
                override fun onUp() = observer.b()
                // packedValue carries both coordinates in one Long, which is the same form
                // DragObserver.c unpacks.
                override fun onStart(startPoint: Offset) = observer.c(startPoint.packedValue)
                override fun onDrag(delta: Offset) = observer.e(delta.packedValue)
                override fun onStop() = observer.a()
                override fun onCancel() = observer.onCancel()
            },
        )
    }
}

/** OffsetProvider over a position lambda (its Offset). */
class h0_2(private val position: () -> Any?) : OffsetProvider {
    /**
     * Throws ClassCastException when the lambda returns anything but an Offset, null included.
     */
    override fun provide(): Offset = position() as Offset
}

/** A Selectable as SelectionManager's getAnchorSelectable gives it: [c] its text layout, as d3.i0_2. */
class SelectableJoin internal constructor(internal val selectable: Selectable) {
    /**
     * Each read makes a new lambda. The layout is looked up when that lambda runs, not when c is
     * read, and it is null when the selectable has none.
     */
    val c: () -> d3.i0_2? get() = { selectable.textLayoutResult()?.let { d3.i0_2(it) } }
}

/** SelectionHandle(offsetProvider, isStartHandle, direction, handlesCrossed, minTouchTargetSize, lineHeight, modifier) */
@Composable
fun selectionHandle(
    offsetProvider: Any, isStartHandle: Boolean, direction: o3.j_2, handlesCrossed: Boolean,
    minTouchTargetSize: Long, lineHeight: Float, modifier: Modifier,
) {
    // The Long is taken as DpSize's packed value. offsetProvider must be an OffsetProvider, such
    // as an h0_2, or the cast throws.
    SelectionHandle(offsetProvider as OffsetProvider, isStartHandle, direction.direction, handlesCrossed, DpSize(minTouchTargetSize), lineHeight, modifier)
}
