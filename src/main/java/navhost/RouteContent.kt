package navhost

import app.screen.AppContainer

/**
 * The route content app/compose/ComposeLambda.kt variant 3 names RouteContent: app.nav.NavRouteContent
 * of [kind], its route callback [onRoute] taken as an rf.c_2.
 */
@Suppress("FunctionName", "UNCHECKED_CAST")
fun RouteContent(container: AppContainer, onRoute: (Any?) -> Any?, kind: Int): app.nav.NavRouteContent =
    app.nav.NavRouteContent(container, onRoute as? rf.c_2 ?: rf.c_2.wrap(onRoute), kind)
