package app.data

/** Shrunk name of the app's ActionGate, as app/saveable/ActionLambda.kt names it. */
typealias a0_2 = ActionGate
