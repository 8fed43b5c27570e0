package f6

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Notifications
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Shrunk name of an R8-merged static holder; v is material-icons' Icons.Outlined.Notifications,
 * p DataStore's Preferences edit, h the stdlib's closeFinally (Closeable.use's close after a failure),
 * g a channel's close(); N, K, E, F, l, k and q are Play services' SafeParcelReader.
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

    /** SafeParcelReader.validateObjectHeader: the object's end position. */
    @JvmStatic
    fun N(parcel: Parcel): Int = SafeParcelReader.validateObjectHeader(parcel)

    /** SafeParcelReader.skipUnknownField */
    @JvmStatic
    fun K(parcel: Parcel, header: Int) = SafeParcelReader.skipUnknownField(parcel, header)

    /** SafeParcelReader.readBoolean */
    @JvmStatic
    fun E(parcel: Parcel, header: Int): Boolean = SafeParcelReader.readBoolean(parcel, header)

    /** SafeParcelReader.readInt */
    @JvmStatic
    fun F(parcel: Parcel, header: Int): Int = SafeParcelReader.readInt(parcel, header)

    /** SafeParcelReader.createString */
    @JvmStatic
    fun l(parcel: Parcel, header: Int): String? = SafeParcelReader.createString(parcel, header)

    /** SafeParcelReader.createParcelable */
    @JvmStatic
    fun <T : Parcelable> k(parcel: Parcel, header: Int, creator: Parcelable.Creator<T>): T? =
        SafeParcelReader.createParcelable(parcel, header, creator)

    /** SafeParcelReader.ensureAtEnd */
    @JvmStatic
    fun q(parcel: Parcel, end: Int) = SafeParcelReader.ensureAtEnd(parcel, end)
}
