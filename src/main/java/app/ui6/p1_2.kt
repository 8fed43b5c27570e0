@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")

package app.ui6

import androidx.compose.animation.core.Transition

/** Shrunk name of animation-core's Transition; a real one is wrapped where it arrives. */
class p1_2(val transition: Transition<Any?>) {
    /** _animations: add hands on to addAnimation, remove to removeAnimation (both internal to animation-core). */
    val i: Animations get() = Animations(transition)

    /** updateTarget (internal to animation-core) */
    fun p(target: Any?) = transition.updateTarget(target)

    /** playTimeNanos = [nanos] */
    fun n(nanos: Long) {
        transition.playTimeNanos = nanos
    }

    /** resetAnimationFraction (internal to animation-core) */
    fun j(fraction: Float) = transition.resetAnimationFraction(fraction)

    override fun equals(other: Any?): Boolean = other is p1_2 && other.transition == transition
    override fun hashCode(): Int = transition.hashCode()

    class Animations(private val transition: Transition<Any?>) {
        fun add(animation: n1_2): Boolean =
            transition.addAnimation(animation.state as Transition<Any?>.TransitionAnimationState<*, *>)

        fun remove(animation: n1_2) {
            transition.removeAnimation(animation.state as Transition<Any?>.TransitionAnimationState<*, *>)
        }
    }
}
