package runtime

/** A state read by its getter. */
interface ValueState {
    fun getValue(): Any?
}
