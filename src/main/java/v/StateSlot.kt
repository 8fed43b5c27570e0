package v

/** A value slot of an animation class whose state delegate the library keeps private: [value] reads and writes it through the class's own accessors. */
class StateSlot(private val read: () -> Any?, private val write: (Any?) -> Unit) {
    var value: Any?
        get() = read()
        set(value) = write(value)
}
