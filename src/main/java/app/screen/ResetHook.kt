package app.screen

/**
 * A container lambda AuthFlow is built with and keeps; the shrunk build kept it as a class built
 * from the container (`PageSyncCallback(this, 0)`).
 */
typealias ResetHook = () -> Unit
