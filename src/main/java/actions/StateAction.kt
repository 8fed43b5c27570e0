package actions

/** The flag setter ConnectedPagesContent kind 0 builds: ResetStateLambda (kind 27 sets it false). */
typealias StateAction = app.ui7.ResetStateLambda
