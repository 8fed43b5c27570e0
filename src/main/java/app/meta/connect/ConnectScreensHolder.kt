package app.meta.connect

import androidx.compose.runtime.Composer
import app.screen.AppContainer

/** The class ConnectScreens that app/auth3/ActionDispatcher.java (kind 0, the splash's restart) names. */
object ConnectScreens {
    /** [ReelsSchedulerScreen] in the splash route's form ([ConnectScreen]): the route for the signed-in state goes to [go]. */
    @JvmStatic
    fun ReelsSchedulerScreen(container: AppContainer, go: Function1<*, *>, composer: Composer, changed: Int) =
        ConnectScreen(container, go, composer, changed)
}
