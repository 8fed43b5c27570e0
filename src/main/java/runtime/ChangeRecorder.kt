package runtime

/** A snapshot's read observer: [recordRead] records one state read. */
interface ChangeRecorder {
    fun recordRead(value: Any?)
}
