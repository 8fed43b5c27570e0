package prefs

/** DataStore's MutablePreferences as the settings writer fills it. */
interface PreferenceEditor {
    fun put(key: Any?, value: Any?)
}
