package app.screen

import app.push.PushNotifications

/**
 * The container's [LogoutHook]: at sign-out, before the server session ends, the offline cache of
 * the signed-out account is emptied so the next account never sees its data, and this phone's push
 * token leaves the account.
 */
class PageSyncTask(private val container: AppContainer, private val arg: Any?, private val kind: Int) : suspend () -> Unit {
    override suspend fun invoke() {
        container.apiCaller.cache?.clearAll()
        PushNotifications.unregister(container)
    }
}
