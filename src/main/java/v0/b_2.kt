package v0

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Shrunk name of foundation's AndroidLegacyPlatformTextInputServiceAdapter as its input-session
 * body (n0_2 variant 9) reads it: [c] the current request, [i] the stylus handwriting trigger.
 * The adapter keeps both private, so they are this join's own; the real adapter runs its own body.
 */
class b_2 {
    @JvmField
    var c: Any? = null

    private val trigger = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /** stylusHandwritingTrigger, as app/ui4/SuspendTask.kt kind 7 collects it (SharedFlowImpl, fg.k0_2) */
    fun i(): fg.k0_2 = fg.k0_2(trigger)
}
