package e9

import androidx.work.impl.utils.futures.SettableFuture

/**
 * Shrunk name of work-runtime's JobListenableFuture (CoroutineWorker's getForegroundInfoAsync
 * before launchFuture replaced it; o0_2 case 6): [i] its underlying future, whose [Underlying.i]
 * sets the value.
 */
class i_2(@JvmField val i: Underlying) {
    class Underlying(val future: SettableFuture<Any?>) {
        fun i(value: Any?): Boolean = future.set(value)
    }
}
