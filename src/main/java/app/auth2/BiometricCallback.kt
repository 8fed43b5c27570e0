package app.auth2

import auth.AuthResult
import biometrics.AuthCallback

/** Forwards authentication success and error messages to the given handlers. */
class BiometricCallback(
    @JvmField val onSucceeded: () -> Unit,
    @JvmField val onError: (String) -> Unit,
) : AuthCallback() {
    /**
     * onError receives errString as a String; no other authentication events are overridden here.
     */
    override fun onAuthenticationSucceeded(result: AuthResult) = onSucceeded()

    override fun onAuthenticationError(errString: CharSequence) = onError(errString.toString())
}
