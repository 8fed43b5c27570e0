package ui

import androidx.navigation.NavController
import app.nav.NotificationsScreen
import app.nav.SecurityAccountScreen
import app.screen.AppContainer
import app.ui.composeWith

/**
 * Two destinations of app/compose/ComposeLambda.kt variant 3, by kind: 1
 * notifications ([first] opens a notification's route, [second] the NavController that opens a
 * Page), 2 account ([first] signs out).
 */
class ScopedRouteContent(private val container: AppContainer, private val first: Any?, private val second: Any?, private val kind: Int) :
    Function4<Any?, Any?, Any?, Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, entry: Any?, composer: Any?, changed: Any?) = composeWith(composer) {
        if (kind == 1) {
            NotificationsScreen(container, onOpenPage = { (second as NavController).navigate("page/$it") }, onOpen = { (first as (Any?) -> Any?)(it) })
        } else {
            SecurityAccountScreen(container, onLoggedOut = { (first as () -> Any?)() })
        }
    }
}
