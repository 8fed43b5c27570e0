@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package animation

/** Readable names of animation-core's Animations (internal: one float spec per vector index), its vectors and specs. */
typealias AnimationList = androidx.compose.animation.core.Animations
typealias AnimationVector = androidx.compose.animation.core.AnimationVector
typealias FloatAnimation = androidx.compose.animation.core.FloatAnimationSpec
typealias FloatSpring = androidx.compose.animation.core.FloatSpringSpec
