package app.auth3

import android.app.Activity
import androidx.compose.runtime.MutableState
import app.auth.AuthState
import app.screen.AppContainer
import app.util.AuthRouter

// Logs in with the entered credentials and hands the result to the router together with the screen state.
private val startAuthLambda: suspend (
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
