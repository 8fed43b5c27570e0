package navhost

import app.screens.ScreenComponents
import app.ui.composeWith

/** The route group app/compose/ComposeLambda.kt variant 3 names ScreenContent(container, n): app/nav/NavRouteScreen.java. */
typealias ScreenContent = app.nav.NavRouteScreen

/** The "more" destination of variant 3 ([kind] 0): the More menu, its routes to [onRoute], sign-out to [onSignOut]. */
class MenuContent(private val kind: Int, private val onRoute: (Any?) -> Any?, private val onSignOut: () -> Any?) :
    Function4<Any?, Any?, Any?, Any?, Unit> {
    override fun invoke(scope: Any?, entry: Any?, composer: Any?, changed: Any?) = composeWith(composer) {
        ScreenComponents.SettingsScreen(go = { onRoute(it) }, onSignOut = { onSignOut() })
    }
}
