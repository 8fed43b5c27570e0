/*
 * DeepLink carrying one route string, shown by toString as Route(route=...).
 */
package app.nav

data class RouteDestination(val route: String) : DeepLink {
    override fun toString(): String = "Route(route=$route)"
}
