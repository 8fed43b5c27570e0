package parcels

/** A Play services call's request, as the call writes it: a Parcelable. */
typealias RemoteRequest = android.os.Parcelable
