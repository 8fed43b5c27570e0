package ie

/** Shrunk name of the app's AppContainer. */
typealias d_2 = app.screen.AppContainer
