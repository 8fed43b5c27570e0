package app.auth3

import android.app.Activity
import androidx.compose.runtime.MutableState
import app.auth.AuthState
import app.screen.AppContainer
import app.util.AuthRouter
import kotlinx.coroutines.CoroutineScope

// Logs in with the entered credentials and hands the result to the router together with the screen state.
internal val startAuthLambda: suspend (
    AppContainer,
    Activity,
    MutableState<String>,
    MutableState<String>,
    (AuthState) -> Unit,
    MutableState<*>,
    MutableState<*>,
    MutableState<*>,
    MutableState<*>
) -> Unit =
    { app, activity, stateSix, stateSeven, hostScope, stateEight, stateNine, stateTen, stateEleven ->
        val result = app.pageSyncer.login(
            activity = activity,
            username = stateSix.value,
            password = stateSeven.value
        )
        AuthRouter.route(
            hostScope,
            stateEight,
            stateNine,
            stateTen,
            stateSeven,
            stateEleven,
            result
        )
    }

/** LoginAction's coroutine: [startAuthLambda] over the form state. */
fun startAuth(
    app: AppContainer,
    activity: Activity,
    username: MutableState<String>,
    password: MutableState<String>,
    onSignedIn: (AuthState) -> Unit,
    loading: MutableState<*>,
    busy: MutableState<*>,
    error: MutableState<*>,
    code: MutableState<*>
): suspend CoroutineScope.() -> Unit =
    { startAuthLambda(app, activity, username, password, onSignedIn, loading, busy, error, code) }
