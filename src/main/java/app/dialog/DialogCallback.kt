package app.dialog

/**
 * R8-merged error callback of a biometric prompt, by kind. Kind 4 (the app-lock switch) drops the
 * message: the prompt has shown it, and the setting stays as it was.
 */
class DialogCallback(private val kind: Int) : (String) -> Unit {
    override fun invoke(message: String) {
    }
}
