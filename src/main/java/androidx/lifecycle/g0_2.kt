package androidx.lifecycle

/** The Runnable messaging g_2 kind 4 runs once the surface is added (media3's PlayerView). */
typealias g0_2 = Runnable
