package app.prefs

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.runtime.mutableStateOf
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal val Context.settingsDataStore by preferencesDataStore(name = "torveren_settings")

/**
 * The app's settings: switches and flags in SharedPreferences (app_lock, crash_reports, upd_*,
 * was_signed_in, whatsnew_seen, loc_*), the theme in a preferences DataStore.
 */
class SettingsStore(context: Context) {
    /** The app's context, as app/ui4/SuspendTask.kt kind 22 reads it (storage.AppStorage takes it). */
    @JvmField
    val j: Context = context

    @JvmField
    val prefs: SharedPreferences = context.getSharedPreferences("torveren_settings", Context.MODE_PRIVATE)

    /** Read by AppLockAction as ParcelableSnapshotMutableState (h1.k1_2). */
    @JvmField
    val appLockState = h1.k1_2(mutableStateOf(prefs.getBoolean("app_lock", false)))

    val crashReportingEnabled = mutableStateOf(prefs.getBoolean("crash_reports", false))

    /** Location sharing: "unset", "on" or "off". */
    val optIn = mutableStateOf(prefs.getString("loc_choice", "unset") ?: "unset")

    /** "light", "dark" or "system". */
    val theme: Flow<String> = context.settingsDataStore.data.map { it[THEME] ?: "light" }

    /** Whether the onboarding pages were finished or skipped on this install. */
    val onboarded: Flow<Boolean> = context.settingsDataStore.data.map { it[ONBOARDED] ?: false }

    internal val dataStore = context.settingsDataStore

    suspend fun setOnboarded() {
        dataStore.edit { it[ONBOARDED] = true }
    }

    /** Keeps the theme: "light", "dark" or "system". */
    suspend fun setTheme(theme: String) {
        dataStore.edit { it[THEME] = theme }
    }

    internal companion object {
        val THEME = stringPreferencesKey("theme")
        val ONBOARDED = booleanPreferencesKey("onboarded")
    }
}
