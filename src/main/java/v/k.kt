package v

/** Shrunk name of Compose animation's AnimationVector1D. */
typealias k = androidx.compose.animation.core.AnimationVector1D
