package settings

import androidx.datastore.preferences.core.MutablePreferences

/**
 * The DataStore edit o0_2 case 11 runs (kind 0): [value] under [key], or the key removed when it is
 * null.
 */
class PreferenceWriter(private val key: c5.e_2, private val value: Long?, completion: gf.c_2?, private val kind: Int) : rf.e_2 {
    override fun invoke(preferences: Any?, continuation: Any?): Any? {
        val prefs = preferences as MutablePreferences
        if (value == null) prefs.remove(key.key) else prefs[key.key] = value
        return Unit
    }
}
