package app.composition

/** A slot-table value that stands for another: [wrapped] is the value it holds. */
interface WrappedSlot {
    val wrapped: Any?
}
