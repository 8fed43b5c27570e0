package app.nav

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavBackStackEntry
import app.screen.AppContainer

/**
 * A destination drawn by the route content, [NavRouteContent] of [kind] (the
 * compiled NavHost builder, app/compose/ComposeLambda.kt variant 3, names it RouteContent), handed
 * the destination's scope and entry; the routes its screen opens go to [onRoute].
 */
@Composable
fun AnimatedContentScope.routeContent(container: AppContainer, onRoute: (String) -> Unit, kind: Int, entry: NavBackStackEntry) {
    NavRouteContent(container, rf.c_2.wrap(onRoute), kind).h(this, entry, h1.t_2.wrap(currentComposer), 0)
}
