/*
 * Hosts the app's navigation graph and its sign-in screens. MainNavHost builds the graph through
 * UiActionLambda kind 1 and, while it stays composed, turns auth links from DeepLinks.routeFlow
 * into routes that open follows only when the graph has a matching screen. SignInScreen and
 * SignUpScreen remember every form field as state and hand those same states to what
 * AuthChallenger builds, so the form and the action read the same values. GoogleVerifyScreen does
 * likewise for GoogleConfirmContent inside a titled card, and AuthColumn gives the auth screens
 * their padded, scrolling column.
 */
package app.navigation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.auth.AuthFailure
import app.auth.AuthSuccess
import app.auth.PasskeyAvailability
import app.auth3.AuthChallenger
import app.auth3.GoogleConfirmContent
import app.auth3.LoginAction
import app.nav.AuthDestination
import app.nav.DeepLinks
import app.nav.urlEncode
import app.platform.Spacer
import app.screen.AppContainer
import app.ui6.UiActionLambda
import app.util.drawTitledCard
import kotlinx.coroutines.launch
import me.ApiBase

/**
 * The app's navigation: it starts on "splash" (ConnectScreens' ReelsSchedulerScreen), which asks
 * the server who is signed in and opens the screen for that state.
 */
@Composable
fun MainNavHost(container: AppContainer) {
    // Remembered so the same controller, with its back stack, outlives recomposition; the link
    // effect below is keyed on it.
    val navController = rememberNavController()
    // The graph is built on the NavGraphBuilder receiver by UiActionLambda kind 1, so "splash" has
    // to be one of the routes it adds.
    NavHost(navController, startDestination = "splash") { UiActionLambda(1, container, navController).invoke(this) }
    // Links to the auth screens (app links, notification links) open here; links into the
    // signed-in screens wait in DeepLinks.routeFlow for the home shell.
    LaunchedEffect(navController) {
        // The collector runs only while this composable is in composition and starts again only if
        // navController changes; a null value fails the AuthDestination check and is skipped.
        DeepLinks.routeFlow.collect { link ->
            if (link !is AuthDestination) return@collect
            // For example, kind "forgot-username" becomes "forgot/username", and kind "reset"
            // becomes "emaillink/reset?t=" followed by the URL-encoded token, where a null token
            // is passed to urlEncode as an empty string; any other kind is used unchanged as the
            // route.
            val route = when (link.kind) {
                "forgot-password" -> "forgot/password"
                "forgot-username" -> "forgot/username"
                "verify", "confirm", "reset" -> "emaillink/${link.kind}?t=${urlEncode(link.token.orEmpty())}"
                else -> link.kind
            }
            // Cleared before navigating, so the link is handled once; the null this emits is then
            // skipped by the check above.
            DeepLinks.routeFlow.value = null
            // With no current route, nothing is popped and the route is pushed on top of the back
            // stack.
            navController.open(route, null)
        }
    }
}

/**
 * Opens [route], in place of [current] when one is given; a route whose screen is not in the
 * graph leaves the screen as it is.
 */
internal fun NavHostController.open(route: String, current: String?) {
    // A null match means no destination in the graph takes this route; returning here keeps
    // navigate from throwing on an unknown route.
    if (graph.matchRouteComprehensive(route, true, true, graph) == null) return
    // popUpTo with inclusive removes [current] and every entry above it, so opening "home" in
    // place of "login" leaves "home" where "login" stood.
    navigate(route) { if (current != null) popUpTo(current) { inclusive = true } }
}

/**
 * The sign-in screen (AuthChallenger kind 0) with its states: a sign-in hands its state to
 * [onSignedIn], "Create account" runs [onSignUp], the forgot buttons hand "password" or "username"
 * to [onForgot].
 */
@Composable
internal fun SignInScreen(container: AppContainer, onSignedIn: (Any?) -> Unit, onSignUp: () -> Unit, onForgot: (String) -> Unit) {
    val context = LocalContext.current
    val focusManager = LocalFocusManager.current
    // A scope from rememberCoroutineScope is cancelled when this screen leaves composition, so a
    // pending sign-in stops along with it.
    val authScope = cg.b0_2.wrap(rememberCoroutineScope())
    // Every field state is remembered, so typed text survives recomposition, and LoginAction and
    // AuthChallenger both get these same states.
    val email = remember { h1.c1_2(mutableStateOf("")) }
    val password = remember { h1.c1_2(mutableStateOf("")) }
    val passwordVisible = remember { h1.c1_2(mutableStateOf(false)) }
    val error = remember { h1.c1_2(mutableStateOf<String?>(null)) }
    val notice = remember { h1.c1_2(mutableStateOf<String?>(null)) }
    val loading = remember { h1.c1_2(mutableStateOf(false)) }
    val checking = remember { h1.c1_2(mutableStateOf(false)) }
    // The key is cast to String, so a forgot button has to hand over a String such as "password".
    val onNavigate: (Any?) -> Unit = { key -> onForgot(key as String) }
    val signIn = LoginAction(
        y1.i_2.wrap(focusManager), context, container, authScope,
        email, password, error, notice, loading, checking, onSignedIn,
    )
    // ApiBase.url loses every trailing '/', so a base such as "a/b//" is passed as "a/b".
    @Suppress("UNCHECKED_CAST")
    val content = AuthChallenger(
        container, email, signIn as () -> Unit, context, error, notice, loading, authScope, checking,
        onSignedIn, onNavigate, password, passwordVisible, ApiBase.url.trimEnd('/'),
        onSignUp,
    )
    // The challenger's content comes first and the passkey button after it, the two 12 dp apart.
    AuthColumn {
        // The sign-up screen passes -1_000_002 in this place, so each screen passes its own key
        // along with this ColumnScope, the current composer and 0.
        p1.e_2.e(-1_000_001, content, currentComposer).invoke(this, currentComposer, 0)
        // A passkey sign-in (AuthFlow.loginWithPasskey).
        OutlinedButton(
            onClick = {
                val activity = Spacer.findActivity(context) ?: return@OutlinedButton
                error.setValue(null)
                loading.setValue(true)
                authScope.launch {
                    // AuthSuccess hands its value to onSignedIn and AuthFailure shows its message;
                    // any other result leaves the error unchanged.
                    when (val result = container.pageSyncer.loginWithPasskey(activity)) {
                        is AuthSuccess -> onSignedIn(result.value)
                        is AuthFailure -> error.setValue(result.message)
                        else -> Unit
                    }
                    // Reached after each branch; since the button is enabled only while loading is
                    // false, this lets it be pressed again.
                    loading.setValue(false)
                }
            },
            modifier = Modifier.fillMaxWidth(),
            enabled = !loading.getValue(),
        ) { Text("Sign in with a passkey") }
    }
}

/** The sign-up screen (AuthChallenger kind 1); "back to sign in" runs [onBack]. */
@Composable
internal fun SignUpScreen(container: AppContainer, onBack: () -> Unit) {
    val context = LocalContext.current
    val authScope = cg.b0_2.wrap(rememberCoroutineScope())
    // Each sign-up field is a remembered state, handed unchanged to AuthChallenger together with
    // onBack.
    val username = remember { h1.c1_2(mutableStateOf("")) }
    val email = remember { h1.c1_2(mutableStateOf("")) }
    val firstName = remember { h1.c1_2(mutableStateOf("")) }
    val lastName = remember { h1.c1_2(mutableStateOf("")) }
    val termsAccepted = remember { h1.c1_2(mutableStateOf(false)) }
    val notice = remember { h1.c1_2(mutableStateOf<String?>(null)) }
    val password = remember { h1.c1_2(mutableStateOf("")) }
    val confirmPassword = remember { h1.c1_2(mutableStateOf("")) }
    val error = remember { h1.c1_2(mutableStateOf<String?>(null)) }
    val loading = remember { h1.c1_2(mutableStateOf(false)) }
    // This AuthChallenger call begins with onBack rather than container; its arguments have to
    // stay in this order.
    val content = AuthChallenger(
        onBack, container, context, ApiBase.url.trimEnd('/'),
        username, email, firstName, lastName, termsAccepted, authScope, notice, password, confirmPassword,
        error, loading,
    )
    // Same call as on the sign-in screen, but with -1_000_002 as the key.
    AuthColumn { p1.e_2.e(-1_000_002, content, currentComposer).invoke(this, currentComposer, 0) }
}

/**
 * The Google confirmation of a pending sign-in (app/auth3/AuthScreenContent.kt's
 * GoogleConfirmContent): a confirmed sign-in hands its state to [onSignedIn]; signing out ends the
 * pending session, then runs [onBack].
 */
@Composable
internal fun GoogleVerifyScreen(container: AppContainer, onSignedIn: (Any?) -> Unit, onBack: () -> Unit) {
    val context = LocalContext.current
    // The coroutine scope and the two states below are passed to GoogleConfirmContent unwrapped,
    // unlike the sign-in screens' states.
    val scope = rememberCoroutineScope()
    val error = remember { mutableStateOf<String?>(null) }
    val busy = remember { mutableStateOf(false) }
    // ready is true only when availability equals AVAILABLE; any other value passes false.
    val ready = container.signInProvider.availability == PasskeyAvailability.AVAILABLE
    drawTitledCard(
        container,
        title = "Confirm with Google",
        subtitle = "This account signs in with Google. Continue with its Google account to finish signing in.",
    ) {
        // Error and busy states are owned here and handed down, so they keep their values across
        // recompositions of the card's content.
        GoogleConfirmContent(
            ready, context, scope, container,
            onSignedIn, onBack, error, busy,
        )
    }
}

@Composable
private fun AuthColumn(content: @Composable ColumnScope.() -> Unit) {
    // systemBarsPadding comes before the scroll, so the column stays clear of the system bars; the
    // 24 dp padding comes after it, so it scrolls along with the content.
    Column(
        Modifier.fillMaxSize().systemBarsPadding().verticalScroll(rememberScrollState()).padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        content = content,
    )
}
