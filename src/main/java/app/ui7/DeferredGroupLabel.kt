package app.ui7

import androidx.compose.runtime.MutableState

/**
 * A checkbox's change handler: the new value goes into [state]. Kind 10 (the Page removal card's
 * "Also delete its source videos") is the one the code builds.
 */
class DeferredGroupLabel(private val state: MutableState<Boolean>, private val kind: Int) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        state.value = checked
    }
}
