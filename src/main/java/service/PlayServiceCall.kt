package service

import android.os.IBinder
import android.os.IInterface
import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.common.api.GoogleApi
import com.google.android.gms.common.api.Status
import com.google.android.gms.common.api.internal.IStatusCallback
import com.google.android.gms.common.api.internal.TaskUtil
import com.google.android.gms.common.internal.GmsClient
import tasks.CompletionSource

// Readable names of a Play services call's parts: the API, its client, the service proxy the
// client binds, the status callback handed to it and the parcel helper.

typealias ClientApi = GoogleApi<*>

typealias ServiceClient = GmsClient<*>

typealias RemoteService = ProxyBase

/** A service interface's proxy: its parcels carry the interface token, and one-way calls read no reply. */
open class ProxyBase(private val remote: IBinder, private val descriptor: String) : IInterface {
    override fun asBinder(): IBinder = remote

    fun obtainParcel(): Parcel = Parcel.obtain().apply { writeInterfaceToken(descriptor) }

    fun transactOneWay(parcel: Parcel, code: Int) {
        try {
            remote.transact(code, parcel, null, IBinder.FLAG_ONEWAY)
        } finally {
            parcel.recycle()
        }
    }
}

/** The status callback: the service's Status completes the task, or fails it with an ApiException. */
class TaskCallback(private val completion: CompletionSource, kind: Int) : IStatusCallback.Stub() {
    override fun onResult(status: Status) {
        TaskUtil.setResultOrApiException(status, null, completion)
    }
}

object ParcelWriter {
    fun writeTyped(parcel: Parcel, value: Parcelable) = com.google.android.gms.internal.base.zac.zad(parcel, value)
}
