package app.data

/** The app's state holder as UiActionLambda names it: AppContainer (NavDestinationContent, LaunchAction and ScreenSectionContent hand it an AppContainer). */
typealias AppState = app.screen.AppContainer

/** The files picked for scheduling (UiActionLambda kind 20 clears them, as UploadAction2 does): AppContainer's pendingQueue. */
val AppState.selection get() = pendingQueue
