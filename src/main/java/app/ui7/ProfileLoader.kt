/*
 * Loads screen data through the container's cached API caller and packs it into one ApiSuccess
 * holding a Triple. Kind 0 combines settings, the "prefs" object of the notification preferences
 * and the current user. Any other kind combines pages, settings and uploaded videos. The first
 * request of each kind decides the outcome: if it is not an ApiSuccess, it is returned as is,
 * while failed second or third requests just become null parts.
 */
package app.ui7

import app.json.obj
import app.screen.AppContainer
import me.ApiResult
import me.ApiSuccess
import kotlinx.serialization.json.JsonObject

class ProfileLoader(
    private val api: AppContainer, private val kind: Int,
) {
    suspend fun load(): ApiResult<*>? {
        val caller = api.apiCaller
        return when (kind) {
            0 -> {
                // The three suspend calls run one after another, each returning before the next
                // request starts.
                val settings = caller.getWithCache("api/settings", *arrayOf<Pair<String, Any>>())
                val notif = caller.getWithCache("api/me/notify-prefs", *arrayOf<Pair<String, Any>>())
                val me = caller.getWithCache("api/me", *arrayOf<Pair<String, Any>>())
                if (settings is ApiSuccess<*>) ApiSuccess(
                    Triple(
                        settings.data,
                        ((notif as? ApiSuccess<*>)?.data as JsonObject?)?.let { d -> d.obj("prefs") },
                        (me as? ApiSuccess<*>)?.data as JsonObject?)
                ) else settings
            }

            else -> {
                val pages = caller.getWithCache("api/pages", *arrayOf<Pair<String, Any>>())
                val settings = caller.getWithCache("api/settings", *arrayOf<Pair<String, Any>>())
                val videos = caller.getWithCache(
                    "api/videos", "status" to "uploaded", "limit" to 200
                )
                if (pages is ApiSuccess<*>) ApiSuccess(
                    Triple(pages.data,
                        (settings as? ApiSuccess<*>)?.data as JsonObject?,
                        (videos as? ApiSuccess<*>)?.data as JsonObject?)
                ) else pages
            }
        }
    }
}
