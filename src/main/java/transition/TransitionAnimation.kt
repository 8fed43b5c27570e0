package transition

/** animation-core's Transition.TransitionAnimationState. */
interface TransitionAnimation
