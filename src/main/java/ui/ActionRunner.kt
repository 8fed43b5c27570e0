package ui

/** app.data.SnackController under the name some screens give it. */
typealias ActionRunner = app.data.SnackController
