package jg

/** Shrunk name of kotlinx.coroutines' DefaultScheduler, the type of Dispatchers.Default. */
typealias e_2 = kotlinx.coroutines.CoroutineDispatcher
