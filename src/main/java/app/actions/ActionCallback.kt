package app.actions

/** The name AccountSupportContent gives NavigateAction: a fixed route key (by id) to onSelect. */
typealias ActionCallback = app.auth3.NavigateAction
