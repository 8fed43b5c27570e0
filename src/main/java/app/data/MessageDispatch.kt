package app.data

/** The name NicheUploadingContent and PostListLoader give the screen's SnackController (DialogAction's first field; PostStatusSection's BusyState). */
typealias MessageDispatch = SnackController
