package app.nav

import androidx.navigation.NavController
import androidx.navigation.NavHostController
import app.screen.AppContainer

/**
 * The route content app/compose/ComposeLambda.kt variant 3 builds as NavRouteContent(container,
 * navController, kind) (0 batches, 1 niche, 2 attention, 3 pages): [NavRouteContent2] of that index,
 * its navigator the NavHost's controller.
 */
@Suppress("FunctionName")
fun NavRouteContent(container: AppContainer, navController: NavController, kind: Int) =
    NavRouteContent2(container, navController as NavHostController, kind)
