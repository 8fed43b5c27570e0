package app.ui

/** ScreenSectionContent kind 7's reload (snack controller, container): FollowersRefreshAction's variant 1, the followers refresh. */
typealias ReloadAction = app.ui7.FollowersRefreshAction
