/*
 * Clears the AppContainer's cookie store when invoked; runCatching discards any exception, so
 * callers never see a failure.
 */
package app.auth3

import android.content.Context
import app.screen.AppContainer
import kotlinx.coroutines.CoroutineScope

internal class SessionClearer(
        private val viewModel: AppContainer,
        private val context: Context
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        runCatching { viewModel.cookieJar.store.clear(context) }
    }

}
