package c5

import androidx.datastore.preferences.core.Preferences

/** Shrunk name of DataStore's Preferences (MutablePreferences merged in): [g] is toMutablePreferences, [c] get. */
class b_2(val preferences: Preferences) {
    fun g(): b_2 = b_2(preferences.toMutablePreferences())

    fun c(key: e_2): Any? = preferences[key.key]

    override fun equals(other: Any?): Boolean = other is b_2 && other.preferences == preferences
    override fun hashCode(): Int = preferences.hashCode()
    override fun toString(): String = preferences.toString()
}
