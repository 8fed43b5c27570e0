package tc

/** Shrunk name of Firebase's @Background executor qualifier. */
typealias a_2 = com.google.firebase.annotations.concurrent.Background
