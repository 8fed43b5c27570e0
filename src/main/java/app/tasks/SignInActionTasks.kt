package app.tasks

import android.content.Context
import androidx.compose.runtime.MutableState
import app.auth.AuthFailure
import app.auth.AuthSuccess
import app.data.ActionGate
import app.data.SnackController
import app.platform.Spacer
import app.screen.AppContainer
import kotlinx.coroutines.CoroutineScope

/**
 * The sign-in tasks that app/auth3's click actions launch, in three forms:
 * - the two-factor code (SubmitActions kind 0, AuthContent's Verify): AuthFlow.verifyMfa with the
 *   code and the recovery-code switch; a success hands its state to onResult (its route), a failure
 *   sets the error; onDone (the step's way back to sign-in) is not used, as no caller shows a use;
 * - the new password of a reset link (SignInActions kind 0, AuthContent's Save): AuthFlow's
 *   reset-password request with the link's token; its (ok, message) goes to the status;
 * - kind 8 (SignInActions kind 2, linking Google; after "Confirm it is you" when the account has a
 *   password): AuthFlow.signInWithGoogle's native flow, whose finish with the signed-in session
 *   links the Google account; the snack tells the result and the gate reloads.
 * The loading flag drops on every path.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class Oauth private constructor(private val kind: Int, private val container: AppContainer?, private val slots: Array<Any?>) :
    suspend (CoroutineScope) -> Unit {
    constructor(container: AppContainer, onResult: Function1<*, *>, onDone: Function0<*>, code: MutableState<*>, recovery: MutableState<*>,
                error: MutableState<*>, loading: MutableState<*>, completion: Any?) :
        this(VERIFY, container, arrayOf(onResult, code, recovery, error, loading))

    constructor(container: AppContainer, token: String?, password: MutableState<*>, confirm: MutableState<*>, status: MutableState<*>,
                loading: MutableState<*>, completion: Any?) :
        this(RESET, container, arrayOf(token, password, confirm, status, loading))

    constructor(context: Context, container: AppContainer, unused: Any?, snack: SnackController, gate: ActionGate, completion: Any?, kind: Int) :
        this(kind, container, arrayOf(context, snack, gate))

    override suspend fun invoke(scope: CoroutineScope) {
        val auth = container!!.pageSyncer
        when (kind) {
            VERIFY -> {
                val error = slots[3] as MutableState<String?>
                when (val result = auth.verifyMfa((slots[1] as MutableState<String>).value, (slots[2] as MutableState<Boolean>).value)) {
                    is AuthSuccess -> (slots[0] as (Any?) -> Any?).invoke(result.value)
                    is AuthFailure -> error.value = result.message
                    else -> Unit
                }
                (slots[4] as MutableState<Boolean>).value = false
            }
            RESET -> {
                val (ok, message) = auth.completeTokenAction(
                    "reset", slots[0] as String? ?: "", (slots[1] as MutableState<String>).value, (slots[2] as MutableState<String>).value,
                )
                (slots[3] as MutableState<Any?>).value = Pair(ok, message ?: "Could not save the password.")
                (slots[4] as MutableState<Boolean>).value = false
            }
            else -> when (val result = auth.signInWithGoogle(Spacer.findActivity(slots[0] as Context)!!, false)) {
                is AuthFailure -> (slots[1] as SnackController).show(result.message)
                is AuthSuccess -> { (slots[1] as SnackController).show("Google account linked"); (slots[2] as ActionGate).updateEnabled(false) }
                else -> Unit
            }
        }
    }

    private companion object {
        const val VERIFY = -1
        const val RESET = -2
    }
}
