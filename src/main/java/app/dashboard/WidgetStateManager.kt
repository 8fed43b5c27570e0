package app.dashboard

import android.content.Context
import androidx.glance.appwidget.updateAll
import me.ApiSuccess
import me.HttpError
import app.json.getArray
import app.json.getLong
import app.json.getObject
import app.offline.ResponseCache
import com.torveren.app.TorveRenApp
import kotlinx.coroutines.withTimeoutOrNull

/**
 * App-side owner of the widget's state. [StateGlanceWidget] renders whatever
 * [DashboardSnapshot] this manager last saved. [fetchState] loads the user
 * info, the content stats and today's posts within a 15s guard via the shared
 * AppContainer, collapses the result to one snapshot, saves and returns it.
 */
open class WidgetStateManager {

    suspend fun fetchState(context: Context): DashboardSnapshot {
        // Without the TorveRenApp container, the last saved snapshot is used, or else a signed-out
        // placeholder with at = 0.
        val container = (context.applicationContext as? TorveRenApp)?.container
            ?: return loadState(context) ?: DashboardSnapshot(
                signedIn = false,
                tokens = null,
                scheduledToday = null,
                publishedToday = null,
                at = 0L,
            )
        // The async requests run as children of the timeout scope, so all three are cancelled when
        // 15s pass and null comes back.
        val result = withTimeoutOrNull(15_000L) { container.loadWidgetData(this) }
        if (result == null) {
            // A timeout saves nothing. The stored snapshot stays, and the placeholder only guesses
            // signed-in from the was_signed_in flag.
            return loadState(context) ?: DashboardSnapshot(
                signedIn = container.settingsStore.prefs
                    .getBoolean("was_signed_in", false),
                tokens = null,
                scheduledToday = null,
                publishedToday = null,
                at = 0L,
            )
        }
        val (user, stats, posts) = result
        // Only a 401 on user info counts as signed out. Other failures fall through to the stored
        // snapshot below.
        if (user is HttpError && user.status == 401) {
            val signedOut = DashboardSnapshot(
                signedIn = false,
                tokens = null,
                scheduledToday = null,
                publishedToday = null,
                at = System.currentTimeMillis(),
            )
            saveState(context, signedOut)
            return signedOut
        }
        // Failed stats or posts still give a signed-in snapshot, just with null counts.
        val userJson = (user as? ApiSuccess)?.value
        if (userJson != null) {
            // A cache stamp on the user info means it was served from the cache.
            val cached = ResponseCache.cachedAt(userJson) != null
            val tokens = userJson.getObject("tokens").getLong("available")
            // Only a fresh posts response counts toward scheduled today.
            val scheduled = (posts as? ApiSuccess)?.value
                ?.takeIf { ResponseCache.cachedAt(it) == null }
                ?.let { it.getArray("posts").size.toLong() }
            val published = (stats as? ApiSuccess)?.value?.getObject("counters").getLong("postedToday")
            val snapshot = DashboardSnapshot(
                signedIn = true,
                tokens = tokens,
                scheduledToday = scheduled,
                publishedToday = published,
                at = if (cached) ResponseCache.cachedAt(userJson)!! else System.currentTimeMillis(),
            )
            saveState(context, snapshot)
            return snapshot
        }
        return loadState(context) ?: DashboardSnapshot(
            signedIn = container.settingsStore.prefs
                .getBoolean("was_signed_in", false),
            tokens = null,
            scheduledToday = null,
            publishedToday = null,
            at = 0L,
        )
    }

    /** GlanceAppWidget.updateAll re-renders every instance of StateGlanceWidget; failures are ignored. */
    suspend fun refreshWidget(context: Context) {
        runCatching { StateGlanceWidget().updateAll(context) }
    }

    companion object {
        const val PFN = "torveren_widget"

        @JvmStatic
        fun saveState(context: Context, snapshot: DashboardSnapshot) {
            // Null counts are stored as -1. loadState turns any negative value back into null.
            val p = context.getSharedPreferences(PFN, Context.MODE_PRIVATE)
            p.edit()
                .putBoolean("in", snapshot.signedIn)
                .putLong("t", snapshot.tokens ?: -1L)
                .putLong("s", snapshot.scheduledToday ?: -1L)
                .putLong("p", snapshot.publishedToday ?: -1L)
                .putLong("at", snapshot.at)
                .apply()
        }

        @JvmStatic
        fun loadState(context: Context): DashboardSnapshot? {
            val p = context.getSharedPreferences(PFN, Context.MODE_PRIVATE)
            // "at" is always written, so its absence means nothing was ever saved.
            if (!p.contains("at")) return null
            return DashboardSnapshot(
                signedIn = p.getBoolean("in", false),
                tokens = p.getLong("t", -1L).takeIf { it >= 0 },
                scheduledToday = p.getLong("s", -1L).takeIf { it >= 0 },
                publishedToday = p.getLong("p", -1L).takeIf { it >= 0 },
                at = p.getLong("at", 0L),
            )
        }
    }
}
