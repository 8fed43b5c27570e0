package app.screen

/** The privacy card's view model as app/upload/ActionDispatcher.kt kind 19 names it: the container. */
typealias SettingsViewModel = AppContainer
