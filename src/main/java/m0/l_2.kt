@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package m0

import androidx.compose.foundation.gestures.ContentInViewNode

/**
 * `app/compose/DispatchLambda.kt` kind 22 (the bring-into-view frame step) as n0_2 block 15 builds
 * it. Until DispatchLambda joins, it hands on to foundation's own step, the private
 * `ContentInViewNode$launchAnimation$2$1.invokeSuspend$lambda$1`.
 */
class l_2(private val node: z.g_2, private val animation: z.f2_2, private val job: cg.f1_2, private val scope: z.o1_2) :
    (Float) -> Unit {
    override fun invoke(delta: Float) {
        step.invoke(null, node.node, animation.state, job.job, scope.scope, delta)
    }

    private companion object {
        val step = Class.forName("androidx.compose.foundation.gestures.ContentInViewNode\$launchAnimation\$2\$1")
            .getDeclaredMethod(
                "invokeSuspend\$lambda\$1", ContentInViewNode::class.java,
                androidx.compose.foundation.gestures.UpdatableAnimationState::class.java,
                kotlinx.coroutines.Job::class.java, androidx.compose.foundation.gestures.NestedScrollScope::class.java,
                Float::class.javaPrimitiveType,
            ).apply { isAccessible = true }
    }
}
