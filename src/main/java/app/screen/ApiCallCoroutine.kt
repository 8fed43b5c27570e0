/*
 * Maps an integer kind, fixed at construction, to one suspendable request against the container's
 * services, and invoking the instance runs only that kind's branch and returns its result. Most
 * kinds call apiCaller with a fixed path, using getWithCache for reads and request or
 * requestWithParams for actions. A few go through jobUpdates, downloadWorker or a nested coroutine
 * scope instead.
 */
package app.screen

import app.scope.ContainerScopeBlock
import kotlinx.coroutines.coroutineScope

// One suspendable API action per kind; each returns the result of its request.
class ApiCallCoroutine(private val c: AppContainer, private val which: Int) : suspend () -> Any? {
    /** As R8 built it, with the coroutine's completion (always null here) in the middle. */
    constructor(c: AppContainer, @Suppress("UNUSED_PARAMETER") completion: Any?, which: Int) : this(c, which)

    /**
     * Kinds outside 0 to 28 fall to the else branch, which fetches api/pages just as kinds 24, 25
     * and 27 do.
     */
    override suspend fun invoke(): Any? {
        return when (which) {
            // Returns Unit rather than refreshNow's result, so kind 0 gives its caller no response
            // value.
            0 -> { c.jobUpdates.refreshNow(); Unit }
            1 -> c.apiCaller.request("api/me/2fa/totp/disable")
            2 -> c.apiCaller.request("api/me/email/resend-verification")
            3 -> c.apiCaller.request("api/me/2fa/totp/setup")
            4 -> c.apiCaller.request("api/me/2fa/recovery/regenerate")
            5 -> c.apiCaller.requestWithParams("api/me/sessions/revoke", "others" to true)
            6 -> c.apiCaller.getWithCache("api/announcements")
            7 -> c.apiCaller.requestWithParams("api/notifications/read", "all" to true)
            8 -> c.apiCaller.getWithCache("api/me/push-prefs")
            9 -> c.apiCaller.getWithCache("api/support/tickets")
            // Saves the off choice to preferences and to optIn, then clears loc_day, each edit
            // applied separately, before asking the server to clear location. The branch returns
            // that server request's result.
            10 -> { val p = c.downloadWorker.prefs; p.prefs.edit().putString("loc_choice", "off").apply(); p.optIn.value = "off"; p.prefs.edit().putString("loc_day", "").apply()
       c.downloadWorker.api.request("api/app/location/clear") }
            11 -> c.apiCaller.getWithCache("api/app/location")
            12 -> c.downloadWorker.optIn()
            13 -> c.apiCaller.requestWithParams("api/facebook/invite", "self" to true, "label" to "Android app")
            14 -> c.apiCaller.request("api/facebook/sync")
            15 -> c.apiCaller.request("api/facebook/app/remove")
            16 -> c.apiCaller.request("api/dashboard/refresh-followers")
            // coroutineScope returns only after every child coroutine started inside
            // ContainerScopeBlock has finished.
            17 -> coroutineScope(ContainerScopeBlock(c, 1))
            18 -> c.apiCaller.requestWithParams("api/analytics/refresh", "pages" to "all")
            19 -> c.apiCaller.getWithCache("api/attention")
            20 -> c.apiCaller.request("api/niche/defaults")
            21 -> c.apiCaller.getWithCache("api/niche")
            22 -> c.apiCaller.getWithCache("api/ranking", "all" to 1)
            23 -> c.apiCaller.getWithCache("api/me")
            24 -> c.apiCaller.getWithCache("api/pages")
            25 -> c.apiCaller.getWithCache("api/pages")
            26 -> c.apiCaller.getWithCache("api/analytics/status")
            27 -> c.apiCaller.getWithCache("api/pages")
            28 -> c.apiCaller.getWithCache("api/batches")
            else -> c.apiCaller.getWithCache("api/pages")
        }
    }
}

/** The name DispatchLambda gives this class. */
typealias AppContainerTask = ApiCallCoroutine
