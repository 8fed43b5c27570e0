package app.util

import androidx.compose.runtime.Composer
import app.navigation.GoogleVerifyScreen
import app.navigation.SignInScreen
import app.navigation.SignUpScreen
import app.screen.AppContainer
import app.ui.composeWith

// The auth graph's screens as app/nav/NavRouteContent2.kt calls them (its indices 6, 9 and 11).

/**
 * Sign-in (index 6): a sign-in hands its state to [onSignedIn], "Create account" runs [onSignUp],
 * the forgot buttons hand "password" or "username" to [onForgot].
 */
@Suppress("UNCHECKED_CAST")
fun showScaffold(
    container: AppContainer,
    onSignedIn: Function1<*, *>,
    onSignUp: Function0<*>,
    onForgot: Function1<*, *>,
    composer: Composer,
    changed: Int,
) = composeWith(composer) {
    SignInScreen(container, onSignedIn as (Any?) -> Unit, { onSignUp.invoke() }, { kind -> (onForgot as (Any?) -> Any?).invoke(kind) })
}

/** Sign-up (index 9): "Back to sign in" runs [onBack]. */
fun showHeader(container: AppContainer, onBack: Function0<*>, composer: Composer, changed: Int) =
    composeWith(composer) { SignUpScreen(container) { onBack.invoke() } }

/** Google confirmation (index 11): a confirmed sign-in hands its state to [onSignedIn]; signing out runs [onBack]. */
@Suppress("UNCHECKED_CAST")
fun ListScreen(container: AppContainer, onBack: Function0<*>, onSignedIn: Function1<*, *>, composer: Composer, changed: Int) =
    composeWith(composer) { GoogleVerifyScreen(container, onSignedIn as (Any?) -> Unit) { onBack.invoke() } }
