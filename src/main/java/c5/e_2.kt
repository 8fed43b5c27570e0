package c5

import androidx.datastore.preferences.core.Preferences

/** Shrunk name of DataStore's Preferences.Key: [a] is its name. */
class e_2(val key: Preferences.Key<Any?>) {
    val a: String get() = key.name

    override fun equals(other: Any?): Boolean = other is e_2 && other.key == key
    override fun hashCode(): Int = key.hashCode()
}
