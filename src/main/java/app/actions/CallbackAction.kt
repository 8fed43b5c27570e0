package app.actions

/** A (kind, callback) action: NavigateAction (kind 10 hands "publish" to the callback). */
typealias CallbackAction = app.auth3.NavigateAction
