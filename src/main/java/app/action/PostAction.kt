package app.action

import androidx.compose.runtime.MutableState

/**
 * A post's click: [kind] 22 is Edit, which puts the post and its list's reply (the timezone's
 * source) in the edit dialog's [state], as the queue's Edit does.
 */
class PostAction(private val post: Any?, private val target: Any?, private val state: MutableState<*>, @Suppress("UNUSED_PARAMETER") kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (state as MutableState<Any?>).value = post to target
    }
}
