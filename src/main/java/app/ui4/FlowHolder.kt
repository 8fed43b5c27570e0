package app.ui4

/** The clipboard app/ui6/UiActionLambda.kt kind 6 hands to SuspendTask kind 17: [g_2]. */
typealias FlowHolder = g_2
