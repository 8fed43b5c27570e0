@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui6

import androidx.compose.animation.core.SeekableStateObserver

/**
 * Shrunk name of animation-core's TransitionKt as LambdaDispatcher kind 28 reads it:
 * [a] SeekableTransitionStateTotalDurationChanged, which is kind 28 itself (onTotalDurationChanged
 * on the twin v.x0_2), [b] the SeekableStateObserver's lazy, its observer as r1.v_2.
 */
object t1_2 {
    @JvmField
    val a: (Any?) -> Any? = app.nav.dispatch.LambdaDispatcher(28)

    @JvmField
    val b: Lazy<r1.v_2> = lazy { r1.v_2(SeekableStateObserver) }
}
