package app.ui7

import app.screen.AppContainer
import me.ApiResult
import me.ApiSuccess

/**
 * Loads four endpoints in turn; kind 0 reads the account endpoints, any other kind the pages, settings,
 * schedule and uploaded videos.
 */
class AccountDataFetcher(private val ctx: AppContainer, private val kind: Int) : suspend () -> ApiResult<*> {
    /**
     * The four requests run one after another in the listed order, not in parallel.
     */
    override suspend fun invoke(): ApiResult<*> {
        val api = ctx.apiCaller
        return when (kind) {
            0 -> {
                // Profile is first because combine returns its failure as the whole result. A
                // failure in any of the other three only leaves null in its place.
                val profile = api.getWithCache("api/me/profile")
                val twoFactor = api.getWithCache("api/me/2fa")
                val sessions = api.getWithCache("api/me/sessions")
                val identities = api.getWithCache("api/me/identities")
                combine(profile, twoFactor, sessions, identities)
            }
            else -> {
                val pages = api.getWithCache("api/pages")
                val settings = api.getWithCache("api/settings")
                val prefs = api.getWithCache("api/schedule/prefs")
                // Only videos with status "uploaded", limited to 500 in one call.
                val videos = api.getWithCache("api/videos", "status" to "uploaded", "limit" to 500)
                combine(pages, settings, prefs, videos)
            }
        }
    }

    /**
     * Returns [first] as is when it failed; otherwise one success holding its data and the data of the
     * others, with null in place of each one that failed.
     */
    private fun combine(first: ApiResult<*>, second: ApiResult<*>, third: ApiResult<*>, fourth: ApiResult<*>): ApiResult<*> {
        if (first !is ApiSuccess<*>) return first
        val parts = arrayOf(
            first.data as rg.w_2?,
            (second as? ApiSuccess<*>)?.data as rg.w_2?,
            (third as? ApiSuccess<*>)?.data as rg.w_2?,
            (fourth as? ApiSuccess<*>)?.data as rg.w_2?,
        )
        // The array always has four entries in request order, so readers find each part by its
        // position.
        return ApiSuccess(df.m_2.Y(parts))
    }
}
