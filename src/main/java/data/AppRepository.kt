package data

/** The app's container as app/ui4/SuspendTask.kt names it (UiActionLambda kind 10 hands it an AppContainer). */
typealias AppRepository = app.screen.AppContainer
