package app.screens

import androidx.compose.runtime.Composer
import app.screen.AppContainer
import app.ui.composeWith

/**
 * The two-factor check as app/nav/NavRouteContent2.kt index 10 calls it: [TwoFactorScreen]; a
 * completed check hands the signed-in state to [onSignedIn] (its route is home), "Cancel and sign
 * out" runs [onSignOut].
 */
fun TwoFactorScreen(container: AppContainer, onSignOut: Function0<*>, onSignedIn: Function1<*, *>, composer: Composer, changed: Int) =
    composeWith(composer) { TwoFactorScreen(container, rf.a_2.wrap(onSignOut), rf.c_2.wrap(onSignedIn)) }
