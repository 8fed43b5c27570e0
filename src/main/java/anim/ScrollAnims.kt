package anim

import androidx.compose.animation.core.AnimationState
import kotlinx.coroutines.channels.Channel

object AnimationStates {
    /** animation-core's AnimationState(initialValue); the mask marks the other parameters as defaults. */
    fun create(value: Float, velocity: Float, mask: Int) = AnimationState(value, velocity)
}

/** Kind 12: the channel's next pending element, or null. */
class PollAction(private val kind: Int, private val channel: Channel<Any?>) : () -> Any? {
    override fun invoke(): Any? = channel.tryReceive().getOrNull()
}
