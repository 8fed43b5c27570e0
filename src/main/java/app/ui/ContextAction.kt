package app.ui

/** The (context, container, kind) action: ActionHandler (kind 2 opens the user guide PDF). */
typealias ContextAction = app.ui7.ActionHandler
