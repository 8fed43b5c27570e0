@file:Suppress("UNCHECKED_CAST")

package storage

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import h1.privateField

/**
 * Firebase's JavaDataStorage as its editSync and getSync bodies read it: [editing] its private
 * edit lock, [dataStore] its private DataStore of Preferences.
 */
class JavaDataStorage(val storage: com.google.firebase.datastorage.JavaDataStorage) {
    val editing: ThreadLocal<Boolean?> get() = storage.privateField("editLock") as ThreadLocal<Boolean?>

    val dataStore: Store get() = Store(storage.privateField("dataStore") as DataStore<Preferences>)

    /** The DataStore: [b] is its data flow. */
    class Store(val store: DataStore<Preferences>) {
        fun b(): fg.i_2 = fg.i_2(store.data)
    }
}
