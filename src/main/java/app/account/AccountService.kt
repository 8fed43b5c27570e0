package app.account

/**
 * The app's container as app/coroutines/ApiSuspendLambda.kt cases 8, 9 and its last case name it:
 * its api (ContainerApi) and its uploads.
 */
typealias AccountService = app.screen.AppContainer
