// Stand-in (play-services-auth, Google Identity's sign-in API, is not served here): a sign-in
// password (id and password), as app/model/ParcelCreator.java (its CREATOR, kind 4) reads it,
// written in the same numbered fields with Play services' SafeParcelWriter. Sign-in services are
// not rebuilt.
package app.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ModelPair extends AbstractSafeParcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<ModelPair> CREATOR = new ParcelCreator(4);

    public final String id;
    public final String password;

    public ModelPair(String id, String password) {
        this.id = id;
        this.password = password;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeString(dest, 1, id, false);
        SafeParcelWriter.writeString(dest, 2, password, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
