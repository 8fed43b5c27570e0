package app.composition

/** Records one changed value, for each element of a changed set. */
interface ChangeRecorder {
    fun record(value: Any?)
}
