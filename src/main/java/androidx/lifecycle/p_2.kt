package androidx.lifecycle

/** Shrunk name of Lifecycle.State. */
typealias p_2 = Lifecycle.State
