package app.authnav

import androidx.navigation.NavHostController
import app.navigation.open

/** Navigation into the auth graph. */
object AuthNavigation {
    /** Opens [route] in place of the signed-in shell (home). */
    fun open(navigator: NavHostController, route: String) = navigator.open(route, "home")
}
