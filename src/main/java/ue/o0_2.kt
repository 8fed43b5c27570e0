package ue

/** Shrunk name of the app's SnackController. */
typealias o0_2 = app.data.SnackController
