/*
 * Runs one suspending request, chosen by __kind, against the shared AppContainer and returns its
 * result untyped. Kinds 0 and 4 both request api/me. Kind 1 and every unlisted kind request
 * api/dashboard/summary, and kind 5 requests the overview with days set to 30. Kinds 2 and 3 pass
 * the work to helpers and return their results.
 */
package app.dashboard

import app.screen.AppContainer

internal class DashboardFetchCoroutine(
    private val __kind: Int,
    private val host: AppContainer,
) {
    suspend fun fetch(): Any? {
        return when (__kind) {
            0 -> host.apiCaller.getWithCache(
                path = "api/me",
                params = emptyArray(),
            )
            1 -> host.apiCaller.getWithCache(
                path = "api/dashboard/summary",
                params = emptyArray(),
            )
            2 -> cg.d0_2.j(AppContainerCoroutine(host, null, 0))
            // The container's flag flow (ne.c_2, a map over the settings DataStore) is SettingsStore's.
            3 -> fg.l0_2.i(host.settingsStore.onboarded)
            4 -> host.apiCaller.getWithCache(
                path = "api/me",
                params = emptyArray(),
            )
            5 -> host.apiCaller.getWithCache(
                path = "api/dashboard/overview",
                params = arrayOf(Pair("days", 30)),
            )
            else -> host.apiCaller.getWithCache(
                path = "api/dashboard/summary",
                params = emptyArray(),
            )
        }
    }
}
