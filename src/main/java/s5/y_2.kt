package s5

import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.atomic.AtomicReference

/**
 * Shrunk name of Glance's withTimer block scope (its TimerScope, internal to Glance, as are its
 * time source and timeout): [block] runs in [scope], [timerScope] and [timerJob] hold its timer.
 * Glance's own withTimer builds the real one; this join keeps the captured values.
 */
class y_2(
    scope: cg.b0_2,
    @JvmField val timeSource: n6.e_2,
    @JvmField val timerScope: cg.b0_2,
    @JvmField val block: rf.e_2,
    @JvmField val timerJob: AtomicReference<*>,
) : CoroutineScope by scope
