package storage

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import app.prefs.settingsDataStore

/** The settings DataStore (SettingsStore's, where the theme is kept) as app/ui4/SuspendTask.kt kind 22 gets it. */
object AppStorage {
    @JvmStatic
    fun from(context: Context): DataStore<Preferences> = context.settingsDataStore
}
