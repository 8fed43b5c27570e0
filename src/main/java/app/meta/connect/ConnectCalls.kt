package app.meta.connect

import androidx.compose.runtime.mutableStateOf
import app.nav.RouteDestination as Route
import app.screen.ApiCallCoroutine
import app.screen.AppContainer
import app.ui7.disconnectFacebook
import app.ui7.loadFacebookIntegration
import app.ui7.revokeFacebookInvite
import app.ui7.syncFacebook
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.serialization.json.JsonObject
import me.ApiResult

/*
 * The Connections screen's calls (jobs.md §7) and the start screen's router, on the app's
 * ApiClient.
 */

/**
 * The Facebook profiles and the Meta app (null when its request failed), from
 * app/ui7/IntegrationStatusLoader.kt loadFacebookIntegration.
 */
@Suppress("UNCHECKED_CAST")
suspend fun AppContainer.loadConnections(): ApiResult<Pair<JsonObject, JsonObject?>> =
    loadFacebookIntegration() as ApiResult<Pair<JsonObject, JsonObject?>>

/** Saves the Meta app from the form's App ID, App Secret and Login configuration ID. */
suspend fun AppContainer.saveMetaApp(values: List<String>): ApiResult<JsonObject> =
    apiCaller.requestWithParams(
        "api/facebook/app",
        "appId" to values.getOrElse(0) { "" }.trim(),
        "appSecret" to values.getOrElse(1) { "" }.trim(),
        "loginConfigId" to values.getOrElse(2) { "" }.trim(),
    )

suspend fun AppContainer.removeMetaApp(): ApiResult<JsonObject> = apiCaller.requestWithParams("api/facebook/app/remove")

/** Disconnects [connection] through disconnectFacebook (app/ui7/ApiCallCoroutine.kt). */
@Suppress("UNCHECKED_CAST")
suspend fun AppContainer.disconnectProfile(connection: JsonObject): ApiResult<JsonObject> =
    disconnectFacebook(this, connection) as ApiResult<JsonObject>

/**
 * Syncs the Pages of [connection] (syncFacebook), or of every profile when null
 * (api/facebook/sync with no account).
 */
@Suppress("UNCHECKED_CAST")
suspend fun AppContainer.syncProfile(connection: JsonObject?): ApiResult<JsonObject> =
    if (connection == null) apiCaller.requestWithParams("api/facebook/sync")
    else syncFacebook(this, connection) as ApiResult<JsonObject>

/** A connect link for this user's own Facebook profile (ApiCallCoroutine 13: api/facebook/invite {self:true, label}). */
@Suppress("UNCHECKED_CAST")
suspend fun AppContainer.inviteSelf(): ApiResult<JsonObject> = ApiCallCoroutine(this, 13).invoke() as ApiResult<JsonObject>

/** Revokes a connect link through revokeFacebookInvite. */
@Suppress("UNCHECKED_CAST")
suspend fun AppContainer.revokeInvite(invite: JsonObject): ApiResult<JsonObject> =
    revokeFacebookInvite(this, invite) as ApiResult<JsonObject>

/**
 * The start screen's router, `androidx/lifecycle/n0_2.kt` kind 12: asks the
 * server for the session (api/auth/me) and opens home, two_factor or google_verify, else
 * onboarding until it is done, then login. Offline, a user who was signed in before goes home.
 * Returns the message to show when the start failed, else null.
 */
suspend fun AppContainer.openStartRoute(go: (Route) -> Unit): String? {
    val error = h1.c1_2(mutableStateOf<Any?>(null))
    val router = androidx.lifecycle.n0_2(this, rf.c_2 { route -> go(Route(route as String)) }, error, null, 12)
    suspendCoroutineUninterceptedOrReturn<Any?> { router.invoke(null, gf.c_2.wrap(it)) }
    return error.getValue() as String?
}
