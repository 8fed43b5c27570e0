package app.ui4

/**
 * The name n0_2 (variant 9's stylus collector, kind 7) and o0_2 (case 27's write actor consumer,
 * kind 21) give app/ui4/SuspendTask.kt.
 */
typealias p2_2 = SuspendTask
