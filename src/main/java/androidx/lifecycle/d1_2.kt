package androidx.lifecycle

/** Shrunk name of lifecycle's ViewModel. */
typealias d1_2 = ViewModel
