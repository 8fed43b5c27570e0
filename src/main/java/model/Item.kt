package model

/** The item that app/nav/ActionHandler.kt routes by: a session's auth state. */
typealias Item = app.auth.AuthState
