package app.ui

/** The identity row's action (UnlinkAction: kind 0 stores "unlink:<id>" in the state). */
typealias SelectObjectAction = app.ui7.UnlinkAction
