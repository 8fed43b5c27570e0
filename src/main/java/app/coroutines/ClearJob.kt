package app.coroutines

import app.screen.AppContainer
import kotlinx.coroutines.CoroutineScope

/**
 * The container's sign-out work, launched when the signed-in shell signs out (SwitchingLambda
 * kind 20). Kind 1 ends the session: AuthFlow.logout runs the logout hook, tells the server and
 * clears the cookies and the CSRF token. Kind 16 (AccountJob) drops the signed-out account's
 * cached responses.
 */
class ClearJob(private val container: AppContainer, private val arg: Any?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 1) container.pageSyncer.logout() else container.apiCaller.cache?.clearAll()
    }
}
