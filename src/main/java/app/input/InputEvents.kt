package app.input

/** An input event (DispatchingLambda kind 9). */
interface InputEvent

/** A store of input events with an optional listener (DispatchingLambda kind 9). */
interface EventStore {
    val listener: ((InputEvent) -> Unit)?

    fun record(event: InputEvent)
}
