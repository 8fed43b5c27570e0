package app.data

/** The app's state holder as UiActionLambda names it: AppContainer (NavDestinationContent, LaunchAction and ScreenSectionContent hand it an AppContainer). */
typealias AppState = app.screen.AppContainer
