package androidx.lifecycle

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** Shrunk name of androidx.lifecycle's Lifecycle; a real Lifecycle is wrapped by [wrap] where it arrives. */
class v0_2(val lifecycle: Lifecycle) {
    /** getCurrentState */
    fun g(): p_2 = lifecycle.currentState

    /** addObserver */
    fun a(observer: s_2) = lifecycle.addObserver(observer)

    /** removeObserver */
    fun i(observer: s_2) = lifecycle.removeObserver(observer)

    /**
     * repeatOnLifecycle(RESUMED, block): R8 dropped the state, RESUMED where DashboardRefreshJob
     * calls it (as ConnectScreens reloads on each resume). The decompiled block gets the scope as a
     * cg.b0_2 and its continuation as a gf.c_2.
     */
    suspend fun j(block: rf.e_2) = lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> block.invoke(cg.b0_2.wrap(this), gf.c_2.wrap(continuation)) }
    }

    companion object {
        /** SavedStateHandleSupport's createSavedStateHandle, which R8 moved here */
        @JvmStatic
        fun c(extras: z5.b_2): s0_2 = extras.createSavedStateHandle()

        @JvmStatic
        fun wrap(lifecycle: Lifecycle): v0_2 = v0_2(lifecycle)
    }
}
