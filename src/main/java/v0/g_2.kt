@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package v0

import androidx.compose.foundation.text.input.internal.CursorAnimationState
import androidx.compose.runtime.MutableFloatState
import h1.privateField

/**
 * Shrunk name of foundation's CursorAnimationState as its blink (app/ui4/SuspendTask.kt kind 8,
 * snapToVisibleAndAnimate's body) reads it: [a] animate, [c] the private cursorAlpha state, whose
 * [Alpha.h] sets it.
 */
class g_2 internal constructor(internal val state: CursorAnimationState) {
    val a: Boolean get() = state.animate

    val c: Alpha get() = Alpha(state.privateField("cursorAlpha\$delegate") as MutableFloatState)

    class Alpha(val alpha: MutableFloatState) {
        fun h(value: Float) {
            alpha.floatValue = value
        }
    }
}
