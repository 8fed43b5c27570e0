package app.meta.connect

import androidx.compose.runtime.mutableStateOf
import app.json.jsonString
import app.nav.RouteDestination as Route
import app.screen.ApiCallCoroutine
import app.screen.AppContainer
import app.ui7.loadFacebookIntegration
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.serialization.json.JsonObject
import me.ApiResult

/*
 * The Connections screen's calls (jobs.md §7) and the start screen's router, on the app's
 * ApiClient.
 */

/**
 * The Facebook profiles and the Meta app (null when its request failed): the first commit's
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

/** What disconnecting [connection] would remove (api/facebook/disconnect-preview). */
suspend fun AppContainer.previewDisconnect(connection: JsonObject): ApiResult<JsonObject> =
    apiCaller.requestWithParams("api/facebook/disconnect-preview", "accountId" to jsonString(connection, "id"))

suspend fun AppContainer.disconnectProfile(connection: JsonObject): ApiResult<JsonObject> =
    apiCaller.requestWithParams("api/facebook/disconnect", "accountId" to jsonString(connection, "id"))

/** Syncs the Pages of [connection], or of every profile when null (api/facebook/sync). */
suspend fun AppContainer.syncProfile(connection: JsonObject?): ApiResult<JsonObject> =
    if (connection == null) apiCaller.requestWithParams("api/facebook/sync")
    else apiCaller.requestWithParams("api/facebook/sync", "accountId" to jsonString(connection, "id"))

/** A connect link for this user's own Facebook profile (ApiCallCoroutine 13: api/facebook/invite {self:true, label}). */
@Suppress("UNCHECKED_CAST")
suspend fun AppContainer.inviteSelf(): ApiResult<JsonObject> = ApiCallCoroutine(this, 13).invoke() as ApiResult<JsonObject>

suspend fun AppContainer.revokeInvite(invite: JsonObject): ApiResult<JsonObject> =
    apiCaller.requestWithParams("api/facebook/invite/revoke", "id" to jsonString(invite, "id"))

/**
 * The start screen's router, the first commit's `androidx/lifecycle/n0_2.kt` kind 12: asks the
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
