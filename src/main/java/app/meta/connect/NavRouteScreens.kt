package app.meta.connect

import androidx.compose.runtime.Composer
import app.screen.AppContainer
import app.ui.composeWith

/**
 * The splash as app/nav/NavRouteContent2.kt index 4 calls it: [ReelsSchedulerScreen] asks the
 * server who is signed in and hands the route for that state to [go].
 */
@Suppress("UNCHECKED_CAST")
fun ConnectScreen(container: AppContainer, go: Function1<*, *>, composer: Composer, changed: Int) =
    composeWith(composer) { ReelsSchedulerScreen(container) { route -> (go as (Any?) -> Any?).invoke(route.route) } }
