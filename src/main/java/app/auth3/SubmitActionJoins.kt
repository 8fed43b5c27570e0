package app.auth3

import android.app.Activity
import androidx.compose.runtime.MutableState
import app.auth.AuthState
import app.data.SnackController
import app.screen.AppContainer
import app.state.StateHolder
import kotlinx.coroutines.CoroutineScope

/** The name PageActions gives SubmitAction (its kinds 0 and 2 build its forms 1 and 2). */
typealias ActionCallback = SubmitAction

/**
 * The name PageActions kind 3 gives SubmitActions kind 4 (bulk delete, the same arguments in their
 * order); its list and counter arrive under their shrunk types and are handed on as the real ones.
 */
fun DeleteCallback(
    selection: r1.q_2<*>, snack: SnackController, dialogVisible: h1.c1_2<*>, container: AppContainer, pageId: String,
    status: h1.c1_2<*>, confirm: h1.c1_2<*>, counter: h1.h1_2,
): SubmitActions = SubmitActions(
    selection.list, snack, dialogVisible, container, pageId, status, confirm, counter as? StateHolder ?: StateHolder(counter.state),
)

/**
 * [startFlowLambda] as SubmitAction kind 0 launches it: the Google sign-in with
 * the account picker, its outcome routed to the screen's holders.
 */
@Suppress("UNUSED_PARAMETER")
class StartFlowLambda(
    private val container: AppContainer, private val activity: Activity, private val onSignedIn: (AuthState) -> Unit,
    private val loading: MutableState<*>, private val busy: MutableState<*>, private val error: MutableState<*>,
    private val field: MutableState<*>, private val code: MutableState<*>, completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        startFlowLambda(container, activity, onSignedIn, loading, busy, error, field, code)
}
