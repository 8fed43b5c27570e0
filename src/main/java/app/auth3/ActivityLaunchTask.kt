package app.auth3

import android.app.Activity
import androidx.compose.runtime.MutableState
import app.auth.AuthFailure
import app.auth.AuthSuccess
import app.auth.CancelledAuth
import app.auth.Unavailable
import app.screen.AppContainer
import kotlinx.coroutines.CoroutineScope

/**
 * The task ActivityLaunch starts: the one sign-in step that takes the Activity and
 * a flag, AuthFlow.signInWithGoogle (the flag is forceAccountPicker). A success goes to [result],
 * each failure sets [error] as androidx/lifecycle/n0_2.kt block 11 does, and [loading] drops on
 * every path.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class ActivityLaunchTask(
    private val container: AppContainer, private val activity: Activity, private val forceAccountPicker: Boolean,
    private val result: MutableState<*>, private val error: MutableState<*>, private val loading: MutableState<*>,
    unused: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val error = error as MutableState<String?>
        when (val signIn = container.pageSyncer.signInWithGoogle(activity, forceAccountPicker)) {
            is AuthSuccess -> (result as MutableState<Any?>).value = signIn.value
            is AuthFailure -> error.value = signIn.message
            is Unavailable -> error.value = "Google sign-in in the app needs a Nimbra website update that is waiting for approval."
            CancelledAuth -> error.value = "Google sign-in was cancelled."
        }
        (loading as MutableState<Boolean>).value = false
    }
}
