/*
 * Turns the Bulk Schedule form's states into a campaign request, plans it against up to 500
 * uploaded videos and builds a preview with the account's tokens. Kind 0 stops at that preview.
 * Any other kind may save the request as default prefs, bulk-inserts the planned rows and answers
 * the insert counts with the preview's page and time fields. A failed API result is returned as it
 * is, and a rejected plan becomes an Http value carrying the reason.
 */
package app.ui7

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.toMutableStateList
import app.json.obj
import app.json.objList
import app.screen.AppContainer
import app.state.StateHolder
import me.ApiSuccess
import me.Http

/**
 * The Bulk Schedule form's call as LaunchAction.java builds it, from the form's states in
 * LazyItemLambda's order: mode 0 plans the campaign into a preview (the uploaded videos' captions,
 * the token wallet); mode 1 plans it and inserts the posts, answering their counts. A form the
 * plan rejects answers its reason as an error.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class SchedulePreviewCall(
    private val client: AppContainer, private val videoIds: r1.q_2<Any?>, private val pageRefs: r1.q_2<Any?>,
    private val times: r1.q_2<Any?>, private val windowStart: h1.c1_2<Any?>, private val windowEnd: h1.c1_2<Any?>,
    private val timezone: h1.c1_2<Any?>, private val startDate: h1.c1_2<Any?>, private val caption: h1.c1_2<Any?>,
    private val gap: h1.c1_2<Any?>, private val requestKey: h1.c1_2<Any?>, private val order: h1.c1_2<Any?>,
    private val distribution: h1.c1_2<Any?>, private val ignorePageDays: h1.c1_2<Any?>, private val perDay: h1.h1_2,
    private val mode: h1.c1_2<Any?>, private val saveDefault: h1.c1_2<Any?>, private val exact: h1.c1_2<Any?>,
    unused: Any?, private val kind: Int,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val request = campaignRequest(
            pageRefs.toMutableStateList(), videoIds.toMutableStateList(), times.toMutableStateList(), windowStart, windowEnd,
            timezone, startDate, caption, gap, requestKey, order, distribution, exact, StateHolder(perDay.state),
            mode, ignorePageDays, saveDefault,
        )
        // Both requests run before either result is checked, so api/me is called even when the
        // videos load fails.
        val videos = client.apiCaller.getWithCache("api/videos", "status" to "uploaded", "limit" to 500)
        val me = client.apiCaller.requestWithParams("api/me")
        // When both fail, the videos failure is the one returned.
        if (videos !is ApiSuccess) return videos
        if (me !is ApiSuccess) return me
        val rows = try {
            // planCampaign rejects a form by throwing IllegalArgumentException, and its message
            // becomes the returned error text.
            planCampaign(request, videos.data.objList("videos"))
        } catch (e: IllegalArgumentException) {
            return Http(0, e.message ?: "Check the form.", null, null)
        }
        val preview = previewOf(request, rows, me.data.obj("tokens"))
        if (kind == 0) return preview
        // Only a value equal to true saves the prefs; the save's result is not checked, so the
        // insert runs either way.
        if (saveDefault.value == true) client.apiCaller.requestWithParams("api/schedule/prefs", "prefs" to request)
        val result = BulkInsertCoroutine(client, ArrayList(rows)).invoke()
        if (result !is ApiSuccess) return result
        // The third element of the insert's triple is not read.
        val (inserted, duplicates, _) = result.data as Triple<*, *, *>
        return app.json.jsonObjectOf(
            "inserted" to inserted, "duplicates" to duplicates, "pages" to preview["pages"],
            "firstLocal" to preview["firstLocal"], "lastLocal" to preview["lastLocal"], "timezone" to preview["timezone"],
        )
    }
}
