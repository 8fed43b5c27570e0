package wb

import android.app.PendingIntent
import android.os.Binder
import android.os.IInterface
import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.common.api.Status
import com.google.android.gms.common.api.internal.TaskUtil
import com.google.android.gms.common.internal.BaseGmsClient
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader

/** Shrunk name of Play services' GmsClient (its getService, as app.ui3.AuthChallenger calls it, is in app/ui3/AuthChallengerJoins.kt). */
typealias d_2 = BaseGmsClient<*>

/** Shrunk name of a Play services service proxy (an IInterface). */
typealias l_2 = IInterface

/** Shrunk name of Play services' parcel helper: [a] its class loader, [c] writeTypedObject. */
object g_2 {
    @JvmField
    val a: ClassLoader? = g_2::class.java.classLoader

    @JvmStatic
    fun c(parcel: Parcel, value: Parcelable?) {
        if (value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            value.writeToParcel(parcel, 0)
        }
    }
}

/**
 * Shrunk name of Play services identity's callback stubs over the task [callback]: kind 1 is the begin-sign-in
 * callback, whose one call brings a Status and the result (a safe-parcelable whose field 1 is a PendingIntent);
 * the task gets the PendingIntent, or the Status's ApiException.
 */
class b_2(private val callback: ic.h_2, private val kind: Int) : Binder() {
    init {
        attachInterface(null, "com.google.android.gms.auth.api.identity.internal.IBeginSignInCallback")
    }

    override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
        if (kind != 1 || code != 1) return super.onTransact(code, data, reply, flags)
        data.enforceInterface(interfaceDescriptor!!)
        val status = if (data.readInt() != 0) Status.CREATOR.createFromParcel(data) else null
        var intent: PendingIntent? = null
        if (data.readInt() != 0) {
            val end = SafeParcelReader.validateObjectHeader(data)
            while (data.dataPosition() < end) {
                val header = SafeParcelReader.readHeader(data)
                if (SafeParcelReader.getFieldId(header) == 1) {
                    intent = SafeParcelReader.createParcelable(data, header, PendingIntent.CREATOR)
                } else {
                    SafeParcelReader.skipUnknownField(data, header)
                }
            }
        }
        TaskUtil.setResultOrApiException(status!!, intent, callback.source)
        return true
    }
}
