package app.nav

import app.screen.AppContainer
import app.ui.composeWith

/**
 * The class CreatePasskeyContinuation that ConditionalContent.java (kind 0) names: app.nav's screen
 * over a session and a Function0 that creates passkeys is the account's security screen
 * ([SecurityAccountScreen]); its sign out runs [onAuthed].
 */
object CreatePasskeyContinuation {
    @JvmStatic
    fun show(container: AppContainer, onAuthed: rf.a_2, composer: h1.t_2, changed: Int) =
        composeWith(composer) { SecurityAccountScreen(container) { onAuthed.invoke() } }
}
