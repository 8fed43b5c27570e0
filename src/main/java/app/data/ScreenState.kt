package app.data

/** The followers item's refresh host: the screen's SnackController (FollowersRefreshAction sends through it). */
typealias ScreenState = SnackController
