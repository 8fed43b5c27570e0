package cg

import kotlinx.coroutines.DisposableHandle

/** Shrunk name of kotlinx.coroutines' DisposableHandle: [a] is dispose. */
class o0_2(val handle: DisposableHandle) {
    /** dispose */
    fun a() = handle.dispose()
}
