package f6

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Notifications
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Shrunk name of an R8-merged static holder; v is material-icons' Icons.Outlined.Notifications,
 * p DataStore's Preferences edit, h the stdlib's closeFinally (Closeable.use's close after a failure),
 * g a channel's close().
 */
object d_2 {
    @JvmStatic
    fun v(): ImageVector = Icons.Outlined.Notifications

    @JvmStatic
    @Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
    fun h(closeable: java.io.Closeable?, cause: Throwable?) = closeable.closeFinally(cause)

    @JvmStatic
    fun g(channel: Any): Boolean = (channel as kotlinx.coroutines.channels.SendChannel<*>).close()

    /**
     * PreferencesKt.edit(dataStore, transform), with the caller's continuation; the store is a
     * DataStore of Preferences or JavaDataStorage's (storage.JavaDataStorage.Store).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun p(dataStore: Any, transform: rf.e_2, continuation: gf.c_2): Any? = suspend {
        val store = (dataStore as? storage.JavaDataStorage.Store)?.store ?: dataStore as DataStore<Preferences>
        store.edit { preferences ->
            suspendCoroutineUninterceptedOrReturn<Any?> { inner -> transform.invoke(preferences, gf.c_2.wrap(inner)) }
        }
    }.startCoroutineUninterceptedOrReturn(continuation)
}
