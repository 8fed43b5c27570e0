package interop

import android.view.MotionEvent

/** Whether the pointer interop filter hands the gesture to its view. */
enum class DispatchToViewState { Unknown, Dispatching, NotDispatching }

/** pointerInteropFilter's modifier, as kind 14 reads it. */
interface PointerInteropFilter {
    val onTouchEvent: (MotionEvent) -> Boolean
}
