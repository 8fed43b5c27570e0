package tc

/** Shrunk name of Firebase's @Lightweight executor qualifier. */
typealias c_2 = com.google.firebase.annotations.concurrent.Lightweight
