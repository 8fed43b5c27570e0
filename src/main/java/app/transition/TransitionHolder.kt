package app.transition

import androidx.compose.animation.EnterExitState
import androidx.compose.animation.core.Transition
import androidx.compose.runtime.State

/** An enter/exit transition with the state it is heading to. */
class TransitionHolder(val transition: Transition<EnterExitState>, val targetState: State<EnterExitState>)
