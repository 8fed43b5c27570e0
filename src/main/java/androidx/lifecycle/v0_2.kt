package androidx.lifecycle

/** Shrunk name of androidx.lifecycle's Lifecycle; a real Lifecycle is wrapped by [wrap] where it arrives. */
class v0_2(val lifecycle: Lifecycle) {
    /** getCurrentState */
    fun g(): p_2 = lifecycle.currentState

    /** addObserver */
    fun a(observer: s_2) = lifecycle.addObserver(observer)

    /** removeObserver */
    fun i(observer: s_2) = lifecycle.removeObserver(observer)

    companion object {
        @JvmStatic
        fun wrap(lifecycle: Lifecycle): v0_2 = v0_2(lifecycle)
    }
}
