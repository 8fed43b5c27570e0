/*
 * Keeps JSON objects as strings in the preferences DataStore. Each cache key maps to a "v:" entry
 * holding the text and a "t:" entry holding the store time, and both are written in one edit.
 * Reads return the object with a "__stale_at" field added, which cachedAt reads back to tell
 * cached copies from fresh replies. Storage and parse failures are swallowed, so reads give null
 * and writes and clears do nothing.
 */
package app.offline

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.torveren.app.TorveRenApp
import com.torveren.app.data.net.ApiCalls
import kotlinx.coroutines.flow.first
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/** Offline cache of JSON responses, kept in a preferences DataStore. */
class ResponseCache(private val app: TorveRenApp) {
    suspend fun clearAll() {
        runCatching { app.cacheStore.edit { it.clear() } }
    }

    suspend fun getCached(key: String): JsonObject? {
        return runCatching {
            val prefs = app.cacheStore.data.first()
            val raw = prefs[stringPreferencesKey("v:$key")] ?: return null
            // A missing timestamp becomes 0, so cachedAt then reports 0 rather than null.
            val staleAt = prefs[longPreferencesKey("t:$key")] ?: 0L
            // Valid JSON that is not an object, such as an array, counts as a miss.
            val obj = ApiCalls.json.parseToJsonElement(raw) as? JsonObject ?: return null
            // Tags the cached copy with the time it was stored.
            JsonObject(obj + ("__stale_at" to JsonPrimitive(staleAt.toString())))
        }.getOrNull()
    }

    suspend fun putCached(key: String, value: JsonObject) {
        val raw = value.toString()
        // Values over 400,000 characters are dropped without notice, and any older entry under the
        // key stays as it was.
        if (raw.length > 400_000) return
        runCatching {
            app.cacheStore.edit { prefs ->
                prefs[stringPreferencesKey("v:$key")] = raw
                prefs[longPreferencesKey("t:$key")] = System.currentTimeMillis()
            }
        }
    }

    companion object {
        /** When a copy served from this cache was stored (epoch millis), or null for a fresh reply. */
        fun cachedAt(json: JsonObject): Long? = (json["__stale_at"] as? JsonPrimitive)?.content?.toLongOrNull()

        val cacheablePaths = setOf(
            "api/dashboard/summary",
            "api/dashboard/overview",
            "api/pages",
            "api/posts",
            "api/posts/counts",
            "api/me",
            "api/tokens",
            "api/videos",
            "api/feed",
            "api/notifications",
            "api/settings",
            "api/batches",
            "api/announcements",
            "api/analytics/overview",
        )
    }
}
