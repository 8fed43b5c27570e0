package tb

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredential

/**
 * Shrunk name of play-services-fido's PublicKeyCredential (field 9 of the sign-in credential that
 * app/model/ParcelCreator.java reads): [credential] is the real one, read and written by its own
 * creator.
 */
class q_2(@JvmField val credential: PublicKeyCredential) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = credential.writeToParcel(dest, flags)

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<q_2> = object : Parcelable.Creator<q_2> {
            override fun createFromParcel(source: Parcel): q_2 = q_2(PublicKeyCredential.CREATOR.createFromParcel(source))

            override fun newArray(size: Int): Array<q_2?> = arrayOfNulls(size)
        }
    }
}
