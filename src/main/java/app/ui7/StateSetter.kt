package app.ui7

import androidx.compose.runtime.MutableState

/**
 * R8's group of `{ state.value = it }` callbacks: a dropdown's or a switch's choice, a text field's
 * new text, or a call's result handed on by SnackController.sendOnce. Every kind writes its argument
 * into the state it was built with; the kind only tells the merged lambdas apart.
 */
class StateSetter(private val state: MutableState<*>, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        (state as MutableState<Any?>).value = value
    }
}
