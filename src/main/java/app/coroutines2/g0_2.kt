package app.coroutines2

import android.content.Context
import app.auth.FailureResult
import app.auth.PasskeyCredentialManager
import app.auth.PasskeyRegistration
import app.auth.SuccessResult
import app.coroutines.ApiSuspendLambda
import app.data.ActionGate
import app.data.SnackController
import app.json.errorMessage
import app.screen.AppContainer
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import me.ApiResult
import me.ApiSuccess

/**
 * The suspend lambda app/saveable/ActionLambda.kt kind 2 launches for "Add a passkey" (kind 8 over
 * the context, container, snack, gate and the card's recovery-codes state): the new passkey's
 * options (api/me/2fa/webauthn/register, before any answer), the phone's passkey made through
 * Credential Manager, and its answer registered (ApiSuspendLambda 8). A first two-step method's
 * recovery codes come back in the answer and go to [codes]; the gate loads the card again.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
class g0_2(
    private val context: Any?, private val container: Any?, private val snack: Any?, private val gate: Any?,
    private val codes: Any?, completion: Any?, private val kind: Int,
) : rf.e_2 {
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        suspend { addPasskey() }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

    private suspend fun addPasskey() {
        val snack = snack as SnackController
        val activity = pc.n_2.D(context as Context) ?: return
        val options = (container as AppContainer).api.post("api/me/2fa/webauthn/register")
        if (options !is ApiSuccess) return snack.showSnack(options.errorMessage().orEmpty())
        when (val created = PasskeyCredentialManager.createPasskey(activity, options.data["options"].toString())) {
            is SuccessResult -> {
                val registered = ApiSuspendLambda(container, PasskeyRegistration(created.value), 8).invoke() as ApiResult<*>
                if (registered !is ApiSuccess) return snack.showSnack(registered.errorMessage().orEmpty())
                snack.showSnack("Passkey added")
                (codes as h1.c1_2<Any?>).setValue(registered.data)
                (gate as ActionGate).setActive(true)
            }
            is FailureResult -> snack.showSnack(created.message)
            else -> Unit
        }
    }
}
