package h1

import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.withFrameNanos
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Shrunk name of Compose's MonotonicFrameClock; a real clock is wrapped by [wrap] where it arrives. */
class y0(val clock: MonotonicFrameClock) : MonotonicFrameClock by clock {
    /** withFrameNanos(onFrame), with the caller's continuation */
    fun q(onFrame: rf.c_2, continuation: gf.c_2): Any? =
        suspend { clock.withFrameNanos { onFrame.invoke(it) } }.startCoroutineUninterceptedOrReturn(continuation)

    companion object {
        @JvmStatic
        fun wrap(clock: MonotonicFrameClock): y0 = clock as? y0 ?: y0(clock)
    }
}
