package cg

/** Shrunk name of kotlinx.coroutines' CancellableContinuation, as a bring-into-view request (z.f_2.b) holds it. */
typealias j_2 = z.f_2.Waiter
