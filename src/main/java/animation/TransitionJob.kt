package animation

import kotlinx.coroutines.CoroutineScope
import transition.AnimatedTransition

/** The coroutine that a transition's effect launches: it runs the transition's animations. */
class TransitionJob(private val transition: AnimatedTransition, private val arg: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = transition.animate()
}
