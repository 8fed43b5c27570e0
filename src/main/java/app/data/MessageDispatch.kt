package app.data

/** The snack that PostListLoader hands its rows (PostStatusSection's BusyState): the SnackController. */
typealias MessageDispatch = SnackController
