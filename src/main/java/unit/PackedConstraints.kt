package unit

/** Compose's Constraints, packed in one long. */
class PackedConstraints(val packed: Long)
