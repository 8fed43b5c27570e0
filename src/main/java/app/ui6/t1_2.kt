@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui6

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.SeekableStateObserver
import androidx.compose.runtime.Composer

/**
 * Shrunk name of animation-core's TransitionKt as LambdaDispatcher kind 28 reads it:
 * [a] SeekableTransitionStateTotalDurationChanged, which is kind 28 itself (onTotalDurationChanged
 * on the twin v.x0_2), [b] the SeekableStateObserver's lazy, its observer as r1.v_2; [a] as a
 * function is UpdateInitialAndTargetValues.
 */
object t1_2 {
    @JvmField
    val a: (Any?) -> Any? = app.nav.dispatch.LambdaDispatcher(28)

    @JvmField
    val b: Lazy<r1.v_2> = lazy { r1.v_2(SeekableStateObserver) }

    /**
     * UpdateInitialAndTargetValues (private to TransitionKt), as LambdaKindE kind 1 restarts it:
     * the library's own, reached by reflection.
     */
    @JvmStatic
    fun a(transition: p1_2, animation: n1_2, initial: Any?, target: Any?, spec: FiniteAnimationSpec<*>, composer: Composer, changed: Int) {
        updateValues.invoke(null, transition.transition, animation.state, initial, target, spec, composer, changed)
    }

    private val updateValues by lazy {
        Class.forName("androidx.compose.animation.core.TransitionKt").declaredMethods
            .first { it.name == "UpdateInitialAndTargetValues" }.apply { isAccessible = true }
    }
}
