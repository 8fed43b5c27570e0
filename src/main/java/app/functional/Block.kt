package app.functional

/** app.util.Block under another name. */
typealias Block = app.util.Block
