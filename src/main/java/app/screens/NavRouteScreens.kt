package app.screens

import androidx.compose.runtime.Composer
import app.auth.SignedIn
import app.screen.AppContainer
import app.ui.composeWith

/**
 * The two-factor check as app/nav/NavRouteContent2.kt index 10 calls it: [TwoFactorScreen]; a
 * completed check hands the signed-in state to [onSignedIn] (its route is home), "Cancel and sign
 * out" runs [onSignOut].
 */
@Suppress("UNCHECKED_CAST")
fun TwoFactorScreen(container: AppContainer, onSignOut: Function0<*>, onSignedIn: Function1<*, *>, composer: Composer, changed: Int) =
    composeWith(composer) {
        TwoFactorScreen(
            container,
            onDone = { mustChangePassword -> (onSignedIn as (Any?) -> Any?).invoke(SignedIn("", "", mustChangePassword)) },
            onSignOut = { onSignOut.invoke() },
        )
    }
