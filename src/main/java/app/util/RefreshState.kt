package app.util

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import app.data.SnackController
import app.data.UiWidgets
import app.screen.ApiCallCoroutine
import app.screen.AppContainer

/**
 * The dashboard's "Refresh followers": queues a new followers count of the Pages
 * (api/dashboard/refresh-followers, ApiCallCoroutine kind 16, as FollowersRefreshAction sends it)
 * and, once the server took it, loads the dashboard again so that the new numbers show.
 * FollowersRefreshAction itself (variant 1, built only by ScreenSectionContent kind 7, which nothing builds) ends in
 * LambdaDispatcher 26, which does nothing: it would not load the dashboard again, as HomeScreen
 * asks (rememberRefreshState(container) { load.reload() }).
 */
class RefreshState internal constructor(
    private val container: AppContainer,
    private val messages: SnackController,
    private val onRefreshed: () -> Unit,
) {
    /** True while the refresh request runs. */
    val isRefreshing: Boolean get() = messages.isSending()

    fun refresh() = messages.sendOnce("Followers refresh queued", ApiCallCoroutine(container, 16)) { onRefreshed() }
}

/** A [RefreshState] of [container] that calls [onRefreshed] after each refresh. */
@Composable
fun rememberRefreshState(container: AppContainer, onRefreshed: () -> Unit): RefreshState {
    val messages = UiWidgets.rememberScopeWithTheme()
    val current by rememberUpdatedState(onRefreshed)
    return remember(container, messages) { RefreshState(container, messages) { current() } }
}
