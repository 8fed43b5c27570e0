package app.ui6

/** Shrunk name of app/ui6/UiActionLambda.kt. */
typealias r1_2 = UiActionLambda
