package unit

/** An IntOffset, packed: x in the high 32 bits, y in the low. */
class PackedOffset(val packed: Long)
