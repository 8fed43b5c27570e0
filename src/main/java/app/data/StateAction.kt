package app.data

import androidx.compose.runtime.MutableState

/** A click that puts [value] in [state]: [kind] 2 is a post's Attempts (its id opens the attempts). */
class StateAction(private val value: Any?, private val state: MutableState<*>, @Suppress("UNUSED_PARAMETER") kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (state as MutableState<Any?>).value = value
    }
}
