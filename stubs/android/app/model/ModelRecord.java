// Stand-in (play-services-auth, Google Identity's sign-in API, is not served here): a sign-in
// credential (id, names, picture, password, ID token, phone, passkey), as
// app/model/ParcelCreator.java (its CREATOR, kind 3) reads it, written in the same numbered fields
// with Play services' SafeParcelWriter. Sign-in services are not rebuilt.
package app.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ModelRecord extends AbstractSafeParcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<ModelRecord> CREATOR = new ParcelCreator(3);

    public final String id;
    public final String displayName;
    public final String givenName;
    public final String familyName;
    public final Uri profilePictureUri;
    public final String password;
    public final String googleIdToken;
    public final String phoneNumber;
    public final tb.q_2 publicKeyCredential;

    public ModelRecord(String id, String displayName, String givenName, String familyName, Uri profilePictureUri, String password, String googleIdToken, String phoneNumber, tb.q_2 publicKeyCredential) {
        this.id = id;
        this.displayName = displayName;
        this.givenName = givenName;
        this.familyName = familyName;
        this.profilePictureUri = profilePictureUri;
        this.password = password;
        this.googleIdToken = googleIdToken;
        this.phoneNumber = phoneNumber;
        this.publicKeyCredential = publicKeyCredential;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeString(dest, 1, id, false);
        SafeParcelWriter.writeString(dest, 2, displayName, false);
        SafeParcelWriter.writeString(dest, 3, givenName, false);
        SafeParcelWriter.writeString(dest, 4, familyName, false);
        SafeParcelWriter.writeParcelable(dest, 5, profilePictureUri, flags, false);
        SafeParcelWriter.writeString(dest, 6, password, false);
        SafeParcelWriter.writeString(dest, 7, googleIdToken, false);
        SafeParcelWriter.writeString(dest, 8, phoneNumber, false);
        SafeParcelWriter.writeParcelable(dest, 9, publicKeyCredential, flags, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
