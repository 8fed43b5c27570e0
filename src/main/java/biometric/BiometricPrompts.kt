package biometric

import android.hardware.biometrics.BiometricManager.Authenticators
import android.hardware.biometrics.BiometricPrompt
import android.os.Build
import android.os.CancellationSignal
import androidx.activity.ComponentActivity
import app.auth2.BiometricCallback

/** Asks for the biometric or the device credential before an action that needs the owner. */
object BiometricPrompts {
    /**
     * Shows the prompt titled [title] over [activity]; [onSuccess] runs once the user passes, and
     * [onError] gets the prompt's message when it is cancelled or fails.
     */
    fun authenticate(activity: ComponentActivity, title: String, onSuccess: () -> Any?, onError: (String) -> Any?) {
        val builder = BiometricPrompt.Builder(activity).setTitle(title)
        if (Build.VERSION.SDK_INT >= 30) {
            builder.setAllowedAuthenticators(Authenticators.BIOMETRIC_WEAK or Authenticators.DEVICE_CREDENTIAL)
        } else {
            @Suppress("DEPRECATION")
            builder.setDeviceCredentialAllowed(true)
        }
        builder.build().authenticate(
            CancellationSignal(),
            activity.mainExecutor,
            BiometricCallback(onSucceeded = { onSuccess() }, onError = { onError(it) }),
        )
    }
}
