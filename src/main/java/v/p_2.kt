package v

import androidx.compose.animation.core.FloatAnimationSpec
import androidx.compose.animation.core.FloatSpringSpec

/** Shrunk name of animation-core's FloatAnimationSpec. */
typealias y_2 = FloatAnimationSpec

/** Shrunk name of animation-core's FloatSpringSpec. */
typealias a0_2 = FloatSpringSpec

/** Shrunk name of animation-core's Animations (internal there): [get] the spec of a vector's dimension. */
interface p_2 {
    fun get(i: Int): y_2
}
