package c5

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

/** Shrunk name of DataStore's Preferences (MutablePreferences merged in): [g] is toMutablePreferences, [c] get. */
class b_2(val preferences: Preferences) {
    fun g(): b_2 = b_2(preferences.toMutablePreferences())

    fun c(key: e_2): Any? = preferences[key.key]

    /** asMap, its keys as [e_2] */
    @Suppress("UNCHECKED_CAST")
    fun a(): Map<e_2, Any?> = preferences.asMap().mapKeys { e_2(it.key as Preferences.Key<Any?>) }

    /** set(key, value) on the MutablePreferences */
    fun e(key: e_2, value: Any?) = (preferences as MutablePreferences).set(key.key, value)

    fun f(key: e_2, value: Any?) = e(key, value)

    /** remove(key) on the MutablePreferences */
    fun d(key: e_2) = (preferences as MutablePreferences).remove(key.key)

    override fun equals(other: Any?): Boolean = other is b_2 && other.preferences == preferences
    override fun hashCode(): Int = preferences.hashCode()
    override fun toString(): String = preferences.toString()
}
