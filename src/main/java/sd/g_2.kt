package sd

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

/**
 * Shrunk name of Firebase's HeartBeatInfoStorage (its members private, reached by reflection), as
 * CaptureLambda 4 (storeHeartBeat's edit) reads it: [c] getStoredUserAgentString(prefs, date),
 * [d] removeStoredDate(prefs, date); statics [Companion.d] LAST_STORED_DATE and [Companion.c]
 * HEART_BEAT_COUNT_TAG.
 */
class g_2(val storage: Any) {
    @Suppress("UNCHECKED_CAST")
    fun c(prefs: c5.b_2, date: String): c5.e_2? =
        (call("getStoredUserAgentString", prefs, date) as Preferences.Key<*>?)?.let { c5.e_2(it as Preferences.Key<Any?>) }

    fun d(prefs: c5.b_2, date: String) {
        call("removeStoredDate", prefs, date)
    }

    /** getFormattedDate(millis), private in the library */
    fun formatDate(millis: Long): String =
        storageClass.getDeclaredMethod("getFormattedDate", Long::class.java)
            .apply { isAccessible = true }.invoke(storage, millis) as String

    private fun call(name: String, prefs: c5.b_2, date: String): Any? =
        storageClass.getDeclaredMethod(name, MutablePreferences::class.java, String::class.java)
            .apply { isAccessible = true }.invoke(storage, prefs.preferences, date)

    companion object {
        /** HeartBeatInfoStorage is package-private. */
        private val storageClass = Class.forName("com.google.firebase.heartbeatinfo.HeartBeatInfoStorage")

        @JvmField
        val d = key("LAST_STORED_DATE")

        @JvmField
        val c = key("HEART_BEAT_COUNT_TAG")

        /** HEART_BEAT_COUNT_TAG, as ActionDispatcher kind 10 names it */
        @JvmField
        val key = c

        @Suppress("UNCHECKED_CAST")
        private fun key(name: String) = c5.e_2(
            storageClass.getDeclaredField(name).apply { isAccessible = true }.get(null) as Preferences.Key<Any?>
        )
    }
}
