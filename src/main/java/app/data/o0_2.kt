package app.data

/** Shrunk name of the app's SnackController, as app/saveable/ActionLambda.kt names it. */
typealias o0_2 = SnackController
