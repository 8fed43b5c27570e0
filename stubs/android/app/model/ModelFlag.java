// Stand-in (play-services-auth, Google Identity's sign-in API, is not served here): a supported
// flag, as app/model/ParcelCreator.java (its CREATOR, kind 0) reads it, written in the same
// numbered fields with Play services' SafeParcelWriter. Sign-in services are not rebuilt.
package app.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ModelFlag extends AbstractSafeParcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<ModelFlag> CREATOR = new ParcelCreator(0);

    public final boolean supported;

    public ModelFlag(boolean supported) {
        this.supported = supported;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeBoolean(dest, 1, supported);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
