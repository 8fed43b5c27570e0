package tc

/** Shrunk name of Firebase's @UiThread executor qualifier. */
typealias d_2 = com.google.firebase.annotations.concurrent.UiThread
