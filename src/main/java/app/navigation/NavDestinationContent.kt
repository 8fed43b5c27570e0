package app.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.rememberCoroutineScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.action2.SwitchingLambda
import app.auth3.OnboardingScreen
import app.meta.connect.ReelsSchedulerScreen
import app.nav.AppContent
import app.nav.ForgotPasswordScreen
import app.nav.PasswordFlowScreen
import app.screen.AppContainer
import app.screens.TwoFactorScreen
import kotlinx.coroutines.launch

/**
 * The content of an auth graph destination (app/ui6/UiActionLambda.kt kind 1 registers them), chosen
 * by [index]: 4 splash, 5 onboarding, 6 login, 7 forgot/{kind}, 8 emaillink/{kind}?t={t}, 9 signup,
 * 10 two_factor, 11 google_verify, 12 home. A composable destination calls it with the
 * AnimatedContentScope, the back stack entry, the Composer and the changed flags.
 */
class NavDestinationContent(val appState: AppContainer, val navController: NavHostController, val index: Int) :
    Function4<Any?, Any?, Any?, Any?, Unit> {

    private val content: @Composable (NavBackStackEntry) -> Unit = { entry -> Destination(entry) }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) {
        (content as ComposableLambda).invoke(p2 as NavBackStackEntry, p3 as Composer, 0)
    }

    @Composable
    private fun Destination(entry: NavBackStackEntry) {
        val container = appState
        when (index) {
            4 -> ReelsSchedulerScreen(container) { route -> navController.open(route.route, "splash") }
            5 -> {
                val scope = rememberCoroutineScope()
                OnboardingScreen(container) {
                    scope.launch {
                        container.settingsStore.setOnboarded()
                        navController.open("login", "onboarding")
                    }
                }
            }
            6 -> SignInScreen(container, navController)
            // A missing "kind" is the password.
            7 -> ForgotPasswordScreen(container, entry.arguments?.getString("kind") ?: "password") { navController.popBackStack() }
            8 -> PasswordFlowScreen(container, entry.arguments?.getString("kind") ?: "verify", entry.arguments?.getString("t").orEmpty()) {
                navController.open("login", "emaillink/{kind}?t={t}")
            }
            9 -> SignUpScreen(container, navController)
            10 -> TwoFactorScreen(
                container,
                onDone = { _ -> navController.open("home", "two_factor") },
                onSignOut = { navController.open("login", "two_factor") },
            )
            11 -> GoogleVerifyScreen(container, navController)
            // home: the signed-in shell, whose sign-out runs SwitchingLambda kind 20, as
            // app/nav/NavRouteContent2.kt's home does.
            else -> AppContent(container) { SwitchingLambda(20, container, navController).invoke() }
        }
    }
}
