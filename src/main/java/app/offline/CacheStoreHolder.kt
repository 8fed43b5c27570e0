/*
 * Gives every Context one shared preferences DataStore for the offline response cache.
 */
package app.offline

import android.content.Context
import androidx.datastore.preferences.preferencesDataStore

val Context.cacheStore by preferencesDataStore(name = "torveren_offline_cache")
