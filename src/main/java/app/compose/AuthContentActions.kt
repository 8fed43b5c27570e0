package app.compose

import androidx.compose.runtime.MutableState

/**
 * AuthContent's switch between the authenticator code and a recovery code (kind 9):
 * flips [mode] and clears what was typed and the error.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class ButtonHostAction(private val mode: MutableState<*>, private val code: MutableState<*>, private val error: MutableState<*>, kind: Int) :
    rf.a_2 {
    override fun invoke(): Any {
        (mode as MutableState<Boolean>).value = !(mode.value as Boolean)
        (code as MutableState<String>).value = ""
        (error as MutableState<Any?>).value = null
        return Unit
    }
}

/** AuthContent's Continue after an email link (kind 1): runs [onDone]. */
@Suppress("UNUSED_PARAMETER")
class UpdatePassword(private val onDone: Function0<*>, kind: Int) : rf.a_2 {
    override fun invoke(): Any {
        onDone.invoke()
        return Unit
    }
}
