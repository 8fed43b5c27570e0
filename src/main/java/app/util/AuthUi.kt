package app.util

import app.screen.AppContainer

/**
 * The class AuthUi that app/auth3/DispatchAction.java (kind 0) names. Its AuthScreen takes the
 * session, a Function0 and a Function1 as app.util's Google confirmation does ([ListScreen],
 * app/nav/NavRouteContent2.kt index 11): signing out runs [onDone], a confirmed sign-in hands its
 * state to [callback].
 */
object AuthUi {
    @JvmStatic
    fun AuthScreen(changed: Int, composer: h1.t_2, container: AppContainer, onDone: Function0<*>, callback: Function1<*, *>) =
        ListScreen(container, onDone, callback, composer, changed)
}
