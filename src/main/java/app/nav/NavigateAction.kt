package app.nav

import androidx.navigation.NavHostController
import items.ItemNavigation

/**
 * The auth graph's moves that take no argument (app/nav/NavRouteContent2.kt): 4 opens sign-up from
 * sign-in, 5 goes back (forgot), and 3 (onboarding done), 6 (email link done), 7 (back to sign in
 * from sign-up), 8 (two-factor signed out) and 9 (Google confirmation left) open sign-in in place
 * of the current screen.
 */
class NavigateAction(@JvmField val navigator: NavHostController, @JvmField val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            4 -> navigator.navigate("signup")
            5 -> navigator.popBackStack()
            else -> ItemNavigation.open(navigator, "login")
        }
    }
}
