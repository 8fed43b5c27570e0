package app.nav

import app.screen.AppContainer
import kotlinx.coroutines.CoroutineScope

/**
 * The suspend lambda app/auth3/LaunchTask.java launches, kinds 2 to 4 over a session and a callback:
 * each ends the pending session (AuthFlow.logout), then runs [onDone], as the sign-in screens'
 * sign-out buttons do (AuthContent's "Cancel and sign out" is LaunchTask 2, kind 4). No caller tells
 * the three kinds apart.
 */
class SuspendActionLambda(
    private val session: AppContainer,
    private val onDone: Function0<*>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @Suppress("unused") private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        session.pageSyncer.logout()
        onDone.invoke()
    }
}
