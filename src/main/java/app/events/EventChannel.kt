package app.events

/** A channel of events: [push] sends one. */
interface EventChannel {
    fun push(event: Any?)
}
