package app.auth3

import android.app.Activity
import androidx.compose.runtime.MutableState
import app.auth.AuthState
import app.screen.AppContainer
import app.util.AuthRouter

// Starts the Google sign-in flow and hands the result to the router together with the screen state.
internal val startFlowLambda: suspend (
    AppContainer,
    Activity,
    (AuthState) -> Unit,
    MutableState<*>,
    MutableState<*>,
    MutableState<*>,
    MutableState<*>,
    MutableState<*>
) -> Unit =
    { app, activity, hostScope, stateSix, stateSeven, stateEight, stateNine, stateTen ->
        val result = app.pageSyncer.signInWithGoogle(activity, forceAccountPicker = true)
        AuthRouter.route(
            hostScope,
            stateSix,
            stateSeven,
            stateEight,
            stateNine,
            stateTen,
            result
        )
    }
