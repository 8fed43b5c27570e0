package app.auth3

import android.content.Context
import androidx.compose.runtime.MutableState
import app.auth.AuthState
import app.platform.Spacer
import app.screen.AppContainer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The sign-in screen's Google button: like LoginAction it clears the old error and notice, raises
 * both busy flags and starts the sign-in coroutine, here the Google flow of [startFlowLambda].
 */
internal class ProviderSignInAction(
    private val context: Context,
    private val scope: CoroutineScope,
    private val error: MutableState<*>,
    private val notice: MutableState<*>,
    private val loading: MutableState<*>,
    private val container: AppContainer,
    private val onSignedIn: (AuthState) -> Unit,
    private val checking: MutableState<*>,
    private val password: MutableState<*>
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        // Without a host Activity the tap does nothing, as in LoginAction.
        val activity = Spacer.findActivity(context) ?: return
        (error as MutableState<String?>).value = null
        (notice as MutableState<String?>).value = null
        (loading as MutableState<Boolean>).value = true
        (checking as MutableState<Boolean>).value = true
        scope.launch { startFlowLambda(container, activity, onSignedIn, loading, checking, error, password, notice) }
    }
}
