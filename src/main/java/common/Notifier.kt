package common

/** The name ActionRunner gives the screen's snackbar controller (ActionLaunchLambda passes one). */
typealias Notifier = app.data.SnackController
