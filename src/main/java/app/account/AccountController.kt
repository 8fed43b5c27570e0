package app.account

/** The app's container as SwitchingLambda's sign-out and location-prompt kinds read it. */
typealias AccountController = app.screen.AppContainer
