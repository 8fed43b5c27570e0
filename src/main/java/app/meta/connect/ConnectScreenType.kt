package app.meta.connect

/** The type app/action2/CaptureLambda.kt casts its API container to (kinds 6, 7, 9, 10, 11): the AppContainer. */
typealias ConnectScreen = app.screen.AppContainer
