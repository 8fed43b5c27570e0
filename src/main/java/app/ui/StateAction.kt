package app.ui

/** The flag setter ScreenSectionContent's selection row builds (StateResetAction kinds). */
typealias StateAction = app.ui7.StateResetAction
