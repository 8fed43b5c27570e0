package app.screen

/** The name SocialLambda gives the app container (UiActionTask kind 7 reads it as AppState). */
typealias ApiService = AppContainer
