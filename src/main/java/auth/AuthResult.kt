package auth

import android.hardware.biometrics.BiometricPrompt

/** Shrunk name of BiometricPrompt.AuthenticationResult. */
typealias AuthResult = BiometricPrompt.AuthenticationResult
