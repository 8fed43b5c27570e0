@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package z2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.scrollcapture.ComposeScrollCaptureCallback
import h1.privateField

/**
 * Shrunk name of Compose UI's ComposeScrollCaptureCallback as onScrollCaptureEnd's coroutine
 * (app/ui4/SuspendTask.kt kind 28) reads it: [f] its private scrollTracker (a RelativeScroller:
 * [Tracker.b] its scrollAmount and scrollBy), [c] its private listener (ScrollCapture, [Listener.j]
 * its scrollCaptureInProgress state).
 */
class c_2 internal constructor(internal val callback: ComposeScrollCaptureCallback) {
    val f: Tracker get() = Tracker(callback.privateField("scrollTracker")!!)

    val c: Listener get() = Listener(callback.privateField("listener")!!)

    class Tracker(private val tracker: Any) {
        val b: Float get() = tracker.privateField("scrollAmount") as Float

        /** scrollBy(amount), with the caller's continuation */
        fun b(amount: Float, continuation: gf.c_2): Any? = try {
            tracker.javaClass.methods.first { it.name == "access\$scrollBy" }.invoke(null, tracker, amount, continuation)
        } catch (e: java.lang.reflect.InvocationTargetException) {
            throw e.targetException
        }
    }

    class Listener(private val listener: Any) {
        @Suppress("UNCHECKED_CAST")
        val j: Any get() = h1.k1_2(listener.privateField("scrollCaptureInProgress\$delegate") as MutableState<Any?>)
    }
}
