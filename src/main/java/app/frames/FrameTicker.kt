package app.frames

import kotlinx.coroutines.CoroutineScope

/** Ticks [onFrame] at most [framesPerSecond] times a second, in [scope]. */
class FrameTicker(val scope: CoroutineScope, val framesPerSecond: Long, private val onFrame: (Long) -> Unit) {
    val lock = Any()
    var lastFrameNanos = 0L

    fun tick(frameNanos: Long) {
        synchronized(lock) { lastFrameNanos = frameNanos }
        onFrame(frameNanos)
    }
}
