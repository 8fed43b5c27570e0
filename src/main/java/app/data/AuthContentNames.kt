package app.data

/** The container as app/auth3/AuthContent.kt names it. */
typealias App = app.screen.AppContainer
