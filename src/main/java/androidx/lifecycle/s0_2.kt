package androidx.lifecycle

/** Shrunk name of lifecycle's SavedStateHandle. */
typealias s0_2 = SavedStateHandle
