package app.geometry

/** A position packed as two floats, x in the high 32 bits and y in the low; NaN halves mean none. */
class Position(val packed: Long)
