package app.ui6

import androidx.compose.animation.core.Transition

/** Shrunk name of animation-core's Transition.TransitionAnimationState; a real one is wrapped where it arrives. */
class n1_2(val state: Transition<*>.TransitionAnimationState<*, *>) {
    override fun equals(other: Any?): Boolean = other is n1_2 && other.state == state
    override fun hashCode(): Int = state.hashCode()
}
