package app.screen

/**
 * The container's work at sign-out, run by AuthFlow.logout before the server session ends. The
 * shrunk build kept this lambda as a class built from the container (`PageSyncTask(this, null, 0)`).
 */
typealias LogoutHook = suspend () -> Unit
