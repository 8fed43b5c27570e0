package ya

/** Shrunk name of a Play services identity request (a Parcelable: that library is not in the build). */
typealias e_2 = android.os.Parcelable
