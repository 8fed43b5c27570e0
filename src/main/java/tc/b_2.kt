package tc

/** Shrunk name of Firebase's @Blocking executor qualifier. */
typealias b_2 = com.google.firebase.annotations.concurrent.Blocking
