package biometrics

import android.hardware.biometrics.BiometricPrompt

/**
 * Shrunk join of BiometricPrompt.AuthenticationCallback whose error callback takes the message
 * alone; the platform's two-argument call is handed on to it.
 */
abstract class AuthCallback : BiometricPrompt.AuthenticationCallback() {
    open fun onAuthenticationError(errString: CharSequence) {}

    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) = onAuthenticationError(errString)
}
