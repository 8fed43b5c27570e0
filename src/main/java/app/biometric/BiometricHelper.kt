package app.biometric

/** androidx.biometric's BiometricManager, as ScreenContentLambda kind 4 asks it whether the phone can authenticate. */
typealias BiometricHelper = androidx.biometric.BiometricManager
