package app.units

/** An integer offset packed as two ints, x in the high 32 bits and y in the low. */
class IntPoint(val packed: Long)
