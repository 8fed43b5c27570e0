package app.screens

import androidx.navigation.NavHostController

/** Navigation to a screen of the signed-in shell. */
object Routes {
    /** NavController.navigate(route), with no options. */
    fun open(navigator: NavHostController, route: String) = navigator.navigate(route)
}
