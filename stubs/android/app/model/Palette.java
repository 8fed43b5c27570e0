// Stand-in (play-services-auth, Google Identity's sign-in API, is not served here): a password to
// save, its session id and theme, as app/model/ParcelCreator.java (its CREATOR, kind 1) reads it,
// written in the same numbered fields with Play services' SafeParcelWriter. Sign-in services are
// not rebuilt.
package app.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class Palette extends AbstractSafeParcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<Palette> CREATOR = new ParcelCreator(1);

    public final ModelPair password;
    public final String sessionId;
    public final int theme;

    public Palette(ModelPair password, String sessionId, int theme) {
        this.password = password;
        this.sessionId = sessionId;
        this.theme = theme;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeParcelable(dest, 1, password, flags, false);
        SafeParcelWriter.writeString(dest, 2, sessionId, false);
        SafeParcelWriter.writeInt(dest, 3, theme);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
