package app.widgets

/** The name AccountSupportContent gives UrlAction: a path to onNavigate (kind 2: as a legal route). */
typealias PathCallback = app.data.UrlAction
