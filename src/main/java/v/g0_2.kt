package v

import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collection.MutableVector

/**
 * Shrunk name of animation-core's InfiniteTransition, as CaptureLambda 5 (its frame step) reads it;
 * its fields are private (reached by reflection): [a] _animations (each given as a [d0_2]),
 * [c] startTimeNanos, [d] isRunning.
 */
class g0_2(val transition: InfiniteTransition) {
    val a: Animations get() = Animations(field("_animations").get(transition) as MutableVector<*>)

    var c: Long
        get() = field("startTimeNanos").getLong(transition)
        set(value) = field("startTimeNanos").setLong(transition, value)

    @Suppress("UNCHECKED_CAST")
    val d: MutableState<Boolean> get() = field("isRunning\$delegate").get(transition) as MutableState<Boolean>

    /** The MutableVector: [i] its content, [k] its size. */
    class Animations(vector: MutableVector<*>) {
        val k: Int = vector.size

        val i: Array<Any?> = Array(k) { d0_2(vector[it] as InfiniteTransition.TransitionAnimationState<*, *>) }
    }

    private fun field(name: String) = InfiniteTransition::class.java.getDeclaredField(name).apply { isAccessible = true }
}
