package app.session

import app.screen.AppContainer
import kotlinx.coroutines.CoroutineScope

/** Kind 0 (app/data/UiActionTask.kt kind 2, once the uploads stop): signs out, then [onDone]. */
class SessionTask(private val state: AppContainer, private val onDone: () -> Unit, @Suppress("UNUSED_PARAMETER") completion: Any?, @Suppress("unused") private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.signOut()
        onDone()
    }
}
