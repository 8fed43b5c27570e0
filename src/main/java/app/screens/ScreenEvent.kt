package app.screens

/** An event that a screen hands to its callback: [payload] is what the callback receives. */
interface ScreenEvent {
    val payload: Any?
}
