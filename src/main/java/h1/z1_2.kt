package h1

/**
 * Shrunk name of the block that Recomposer.recompositionRunner runs: a suspend
 * (CoroutineScope, MonotonicFrameClock) function, [rf.f_2.b] with the continuation last.
 */
typealias z1_2 = rf.f_2
