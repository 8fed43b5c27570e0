package settings

import androidx.datastore.preferences.core.stringPreferencesKey
import prefs.PreferenceEditor

/** The settings DataStore's writer: [KEY] is written first, then [writeExtras] adds the rest. */
interface SettingsStore {
    fun writeExtras(editor: PreferenceEditor, value: String)

    companion object {
        /** The theme's preference key. */
        val KEY: Any = stringPreferencesKey("theme")
    }
}
