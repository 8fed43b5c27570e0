package app.nav

import androidx.compose.runtime.Composable
import app.screen.AppContainer

/**
 * The ranking route as app/nav/NavRouteScreen.java kind 6 draws it, with the container alone:
 * [RankingRoute], whose post and Page taps go to the shell as a route (DeepLinks.routeFlow), as the
 * screens drawn without the nav controller do.
 */
@Composable
fun RankingScreen(container: AppContainer) = RankingRoute(
    container,
    onOpenPost = { DeepLinks.routeFlow.value = RouteDestination("post/$it") },
    onOpenPage = { DeepLinks.routeFlow.value = RouteDestination("page/$it") },
)
