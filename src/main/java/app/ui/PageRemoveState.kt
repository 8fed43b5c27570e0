package app.ui

/** The Page removal that a Page row's remove button starts (rememberPageActions' value). */
typealias PageRemoveState = app.screen.PostRepository
