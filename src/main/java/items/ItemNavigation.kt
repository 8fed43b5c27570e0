package items

import androidx.navigation.NavHostController
import model.Item

/** The auth graph's moves between its screens (app/nav/ActionHandler.kt kinds 6, 7 and 9). */
object ItemNavigation {
    /** The route for a session state: home, two_factor, google_verify, or login when signed out. */
    @JvmStatic
    fun routeFor(item: Item): String = we.c_2.c(item)

    /**
     * Opens [route] in place of the current screen; a route whose screen is not in the graph
     * leaves the screen as it is.
     */
    @JvmStatic
    fun open(controller: NavHostController, route: String) {
        if (controller.graph.matchRouteComprehensive(route, true, true, controller.graph) == null) return
        val current = controller.currentDestination?.route
        controller.navigate(route) { if (current != null) popUpTo(current) { inclusive = true } }
    }
}
