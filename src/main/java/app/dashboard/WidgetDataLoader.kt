package app.dashboard

import me.ApiResult
import me.ApiSuccess
import app.screen.AppContainer
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject

/**
 * Returns Triple(user info, content stats, posts from the start of today),
 * all three requested in parallel.
 */
suspend fun AppContainer.loadWidgetData(
    scope: CoroutineScope,
): Triple<ApiResult<JsonObject>, ApiResult<JsonObject>, ApiResult<JsonObject>> {
    val user = scope.async { auth.userInfo() }
    val stats = scope.async { content.getStats() }

    // Local midnight in the device's default time zone: at 14:30 this gives today's 00:00:00.000,
    // so the posts request covers only today.
    val startOfDay =
        Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }.timeInMillis
    val counts = scope.async { content.getCounts("posts", startOfDay, tabFilter("booked")) }

    // All three requests are already running, so awaiting them in order costs no extra time.
    return Triple(user.await(), stats.await(), counts.await())
}

/**
 * Profile, one page of booked posts and the user info, fetched in parallel.
 * The first of profile and posts that is not a success is returned as is;
 * the user info is optional.
 */
@Suppress("UNCHECKED_CAST")
suspend fun AppContainer.loadProfileAndPosts(
    scope: CoroutineScope,
): ApiResult<Triple<JsonObject, JsonArray, JsonObject?>> {
    val profileDeferred = scope.async { notifications.fetchProfile() }
    val postsDeferred = scope.async { content.getTabItems("booked") }
    val userInfoDeferred = scope.async { notifications.userInfo() }

    // Both are awaited before either is checked, and profile is checked first, so a profile
    // failure wins even when posts failed too.
    val profile = profileDeferred.await()
    val posts = postsDeferred.await()
    // The cast only changes the type parameter; the failure value itself is returned unchanged.
    if (profile !is ApiSuccess) return profile as ApiResult<Triple<JsonObject, JsonArray, JsonObject?>>
    if (posts !is ApiSuccess) return posts as ApiResult<Triple<JsonObject, JsonArray, JsonObject?>>
    // A failed user info becomes null instead of failing the whole result.
    val userInfo = (userInfoDeferred.await() as? ApiSuccess)?.value
    return ApiSuccess(Triple(profile.value, posts.value, userInfo))
}
