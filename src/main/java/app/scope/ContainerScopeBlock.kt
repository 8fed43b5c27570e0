package app.scope

import app.dashboard.loadProfileAndPosts
import app.dashboard.loadWidgetData
import app.screen.AppContainer
import kotlinx.coroutines.CoroutineScope

/**
 * A block for coroutineScope that runs one of the container's parallel loads in that scope:
 * kind 0 the widget's data (user info, stats, today's posts), any other kind the profile, the
 * booked posts and the user info.
 */
class ContainerScopeBlock(private val c: AppContainer, private val kind: Int) : suspend (CoroutineScope) -> Any? {
    /** As R8 built it (DashboardFetchCoroutine's AppContainerCoroutine), with the completion (always null) in the middle. */
    constructor(c: AppContainer, @Suppress("UNUSED_PARAMETER") completion: Any?, kind: Int) : this(c, kind)

    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        0 -> c.loadWidgetData(scope)
        else -> c.loadProfileAndPosts(scope)
    }
}
