package b5

/** Shrunk name of the bounds provider a bring-into-view request passes: () -> Rect?. */
typealias b_2 = () -> z1.c_2?
