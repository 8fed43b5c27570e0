package z5

/** Shrunk name of lifecycle-viewmodel's CreationExtras. */
typealias b_2 = androidx.lifecycle.viewmodel.CreationExtras
