package app.compose

import androidx.compose.runtime.MutableState

/**
 * R8's group of `{ state.value = it }` callbacks handed to text fields, selectors and layout
 * callbacks (a password field's new text, an OTP field's code, a chosen option, a node's placed
 * coordinates). Every kind writes its argument into the state it was built with; the kind only
 * tells the merged lambdas apart.
 */
class MutableStateLambda(private val state: MutableState<*>, private val kind: Int) : rf.c_2 {
    override fun invoke(value: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        (state as MutableState<Any?>).value = value
        return cf.b0_2.a
    }
}
