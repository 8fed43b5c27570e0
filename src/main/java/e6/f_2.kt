package e6

/** Shrunk name of animation-core's TransitionState (o0_2 case 22 reads it as SeekableTransitionState, v.x0_2). */
typealias f_2 = androidx.compose.animation.core.TransitionState<*>
