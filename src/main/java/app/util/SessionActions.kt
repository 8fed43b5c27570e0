package app.util

import app.screen.AppContainer

/**
 * The class SessionActions that app/nav/ConditionalContent.java (kind 2) names: app.util's screen
 * over a session and a Function0 is sign-up ([showHeader], NavRouteContent2 index 9), whose "Back to
 * sign in" runs [onAuthed].
 */
object SessionActions {
    @JvmStatic
    fun show(container: AppContainer, onAuthed: rf.a_2, composer: h1.t_2, changed: Int) =
        showHeader(container, onAuthed, composer, changed)
}
