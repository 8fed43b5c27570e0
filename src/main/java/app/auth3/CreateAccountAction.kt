package app.auth3

import android.content.Context
import androidx.compose.runtime.MutableState
import app.platform.Spacer
import app.screen.AppContainer
import com.torveren.app.data.net.SignupRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The sign-up screen's "Create account": sends the form through AuthFlow.signUp (which runs the
 * security check first). Success shows the server's message as the notice, which replaces the
 * form; failure shows it as the error. A blank username is sent as none, since it is optional.
 */
internal class CreateAccountAction(
    private val context: Context,
    private val scope: CoroutineScope,
    private val firstName: MutableState<*>,
    private val lastName: MutableState<*>,
    private val email: MutableState<*>,
    private val password: MutableState<*>,
    private val confirmPassword: MutableState<*>,
    private val termsAccepted: MutableState<*>,
    private val error: MutableState<*>,
    private val loading: MutableState<*>,
    private val container: AppContainer,
    private val username: MutableState<*>,
    private val notice: MutableState<*>
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        // Without a host Activity the tap does nothing, as on the sign-in screen.
        val activity = Spacer.findActivity(context) ?: return
        val request = SignupRequest(
            firstName = (firstName.value as String).trim(),
            lastName = (lastName.value as String).trim(),
            username = (username.value as String).trim().ifEmpty { null },
            email = (email.value as String).trim(),
            password = password.value as String,
            confirm = confirmPassword.value as String,
            agree = termsAccepted.value as Boolean,
        )
        (error as MutableState<String?>).value = null
        (loading as MutableState<Boolean>).value = true
        scope.launch {
            val (ok, message) = container.pageSyncer.signUp(activity, request)
            if (ok) (notice as MutableState<String?>).value = message else (error as MutableState<String?>).value = message
            (loading as MutableState<Boolean>).value = false
        }
    }
}
