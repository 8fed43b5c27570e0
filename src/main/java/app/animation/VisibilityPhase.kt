package app.animation

/** Readable name of Compose animation's EnterExitState (PreEnter, Visible, PostExit). */
typealias VisibilityPhase = androidx.compose.animation.EnterExitState
