@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package v

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.runtime.MutableState

/** Shrunk name of animation-core's AnimationSpec. */
typealias c0_2<T> = androidx.compose.animation.core.AnimationSpec<T>

/** Shrunk name of animation-core's TargetBasedAnimation. */
typealias h1_2<T, V> = androidx.compose.animation.core.TargetBasedAnimation<T, V>

/**
 * Shrunk name of InfiniteTransition.TransitionAnimationState as app/data/UiActionTask.kt kind 1
 * (its updateValues) reads it, over the library's own: i and j the initial and target values,
 * k the converter, m the animation, n isFinished, o startOnTheNextFrame, q the transition whose
 * b is its refreshChildNeeded state (private fields, reached by reflection).
 */
@Suppress("UNCHECKED_CAST")
class d0_2<T, V : AnimationVector>(val state: InfiniteTransition.TransitionAnimationState<T, V>) {
    var i: T
        get() = state.initialValue
        set(value) { state.initialValue = value }
    var j: T
        get() = state.targetValue
        set(value) { state.targetValue = value }
    val k get() = state.typeConverter
    var m: h1_2<T, *>
        get() = field("animation").get(state) as h1_2<T, *>
        set(value) { field("animation").set(state, value) }
    var n: Boolean
        get() = state.isFinished
        set(value) { state.isFinished = value }
    var o: Boolean
        get() = field("startOnTheNextFrame").getBoolean(state)
        set(value) { field("startOnTheNextFrame").setBoolean(state, value) }
    val q get() = Transition(field("this\$0").get(state))

    /** value's state and playTimeNanosOffset (CaptureLambda 5) */
    val l: MutableState<Any?> get() = field("value\$delegate").get(state) as MutableState<Any?>
    var p: Long
        get() = field("playTimeNanosOffset").getLong(state)
        set(value) { field("playTimeNanosOffset").setLong(state, value) }

    /** The transition, b its refreshChildNeeded state. */
    class Transition(transition: Any?) {
        @Suppress("UNCHECKED_CAST")
        val b = InfiniteTransition::class.java.getDeclaredField("refreshChildNeeded\$delegate")
            .apply { isAccessible = true }.get(transition) as MutableState<Boolean>
    }

    private fun field(name: String) = state.javaClass.getDeclaredField(name).apply { isAccessible = true }
}
