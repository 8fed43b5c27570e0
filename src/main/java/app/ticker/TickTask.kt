package app.ticker

import app.frames.FrameTicker
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** Waits out the rest of the frame interval, then ticks [ticker] with the frame time. */
class TickTask(
    private val elapsed: Ref.LongRef,
    private val frameInterval: Ref.LongRef,
    private val ticker: FrameTicker,
    private val frameNanos: Long,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val wait = frameInterval.element - elapsed.element
        if (wait > 0L) delay(wait / 1_000_000L)
        ticker.tick(frameNanos)
    }
}
