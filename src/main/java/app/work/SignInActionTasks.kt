package app.work

import android.app.Activity
import androidx.compose.runtime.MutableState
import app.auth.AuthFailure
import app.auth.AuthSuccess
import app.auth.CancelledAuth
import app.auth.Unavailable
import app.screen.AppContainer
import kotlinx.coroutines.CoroutineScope

/**
 * The task SignInActions kind 1 (AuthContent's passkey button on the two-factor step) launches:
 * AuthFlow.verifyMfaWithPasskey with the Activity; a success hands its state to
 * [onResult], a failure sets [error], and [loading] drops on every path. Its kind (6) is the only
 * one built.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class SuspendCoroutine(
    private val container: AppContainer, private val activity: Activity, private val onResult: Function1<*, *>,
    private val onDone: Function0<*>, private val error: MutableState<*>, private val loading: MutableState<*>,
    completion: Any?, private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val error = error as MutableState<String?>
        when (val result = container.pageSyncer.verifyMfaWithPasskey(activity)) {
            is AuthSuccess -> (onResult as (Any?) -> Any?).invoke(result.value)
            is AuthFailure -> error.value = result.message
            is Unavailable -> error.value = "Passkeys are not available on this device."
            CancelledAuth -> Unit
        }
        (loading as MutableState<Boolean>).value = false
    }
}
