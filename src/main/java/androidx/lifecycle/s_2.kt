package androidx.lifecycle

/** Shrunk name of LifecycleObserver. */
typealias s_2 = LifecycleObserver
