package viewmodel

/** The name ActionRunner gives the app's container (ActionLaunchLambda passes it as kind 10's first value). */
typealias MainViewModel = app.screen.AppContainer
