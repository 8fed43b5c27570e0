package androidx.lifecycle

/** Shrunk name of Lifecycle.Event. */
typealias o_2 = Lifecycle.Event
