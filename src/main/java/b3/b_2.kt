package b3

import androidx.compose.animation.core.Transition

/**
 * R8-merged Function0 group. Kind 27 is AnimatedEnterExitImpl's snapshotFlow source (o0_2 case
 * 21): the child transition's exitFinished, read through animation's own accessor.
 */
class b_2(private val kind: Int, private val capture: Any?) : () -> Any? {
    override fun invoke(): Any? = exitFinished.invoke(null, (capture as app.ui6.p1_2).transition)

    private companion object {
        val exitFinished = Class.forName("androidx.compose.animation.AnimatedVisibilityKt")
            .getMethod("access\$getExitFinished", Transition::class.java)
    }
}
