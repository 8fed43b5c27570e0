package m0

/** Shrunk name of MouseWheelScrollingLogic's shouldCancelAnimation lambda (CaptureLambda's last kind). */
typealias o1_2 = (Float) -> Boolean
