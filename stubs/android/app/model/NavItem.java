// Stand-in (play-services-auth, Google Identity's sign-in API, is not served here): the pending
// intent a sign-in begins with, as app/model/ParcelCreator.java (its CREATOR, kind 2) reads it,
// written in the same numbered fields with Play services' SafeParcelWriter. Sign-in services are
// not rebuilt.
package app.model;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class NavItem extends AbstractSafeParcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<NavItem> CREATOR = new ParcelCreator(2);

    public final PendingIntent pendingIntent;

    public NavItem(PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeParcelable(dest, 1, pendingIntent, flags, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
