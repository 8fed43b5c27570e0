package app.state

/** The app's state holder as LambdaDispatcher kind 21 names it: AppContainer, as app.data.AppState. */
typealias AppState = app.screen.AppContainer
