/*
 * Maps an IME action code to a reaction and reports whether anything handled it. For code 7, a
 * stored action in keyboardActions runs first; otherwise codes 6 and 5 move focus through
 * focusManager and code 7 calls keyboardController. keyboardActions must be set before codes 2 to
 * 7 arrive, and focusManager before 5 or 6.
 */
package app.compose

class KeyboardActionHandler {
    lateinit var keyboardActions: c1_2

    @JvmField
    val keyboardController: t2.f2_2?

    lateinit var focusManager: y1.i_2

    constructor(keyboardController: t2.f2_2?) {
        this.keyboardController = keyboardController
    }

    /**
     * Codes 0 and 1 return false without touching any field, and codes outside 0..7 throw
     * IllegalStateException.
     */
    fun onImeAction(imeAction: Int): Boolean {
        val invokeKeyboardAction = when (imeAction) {
            7 -> keyboardActions.a
            2, 6, 5, 3, 4 -> {
                // Reading keyboardActions fails while it has not been set
                keyboardActions
                null
            }

            1, 0 -> null

            else -> error("invalid ImeAction")
        }

        if (invokeKeyboardAction != null) {
            invokeKeyboardAction.invoke(this@KeyboardActionHandler)
            return true
        }

        when (imeAction) {
            6 -> {
                (focusManager as y1.j_2).f(1)
                return true
            }

            5 -> {
                (focusManager as y1.j_2).f(2)
                return true
            }

            // Code 7 with no stored action and a null controller falls through to false.
            7 -> {
                if (keyboardController != null) {
                    (keyboardController as t2.l1_2).a()
                    return true
                }
            }
        }

        return false
    }

}
