package z

/** Shrunk name of foundation's MouseWheelScrollingLogic.MouseWheelScrollDelta, private to foundation, so held as it comes. */
typealias o0_2 = Any
