package h1

import androidx.compose.runtime.Recomposer

/**
 * Shrunk name of Compose's Recomposer as its runner (n0_2 variant 1, the library's
 * recompositionRunner) reads it. The state that runner touches (stateLock [c], runnerJob [d],
 * closeCause [e], _state [u], knownCompositions [z], _runningRecomposers) is private in the
 * library, so these members are this join's own; the real Recomposer runs its own runner.
 */
class a2_2(val recomposer: Recomposer) {
    @JvmField
    val c: Any = Any()

    @JvmField
    var d: cg.f1_2? = null

    @JvmField
    var e: Throwable? = null

    @JvmField
    val u: fg.v0_2 = fg.v0_2(recomposer.currentState.value)

    /** recomposerInfo */
    @JvmField
    val y: Any = recomposer.asRecomposerInfo()

    /** deriveStateLocked: the state follows the runner job. */
    fun w() {
        if (u.getValue() as x1_2 > x1_2.ShuttingDown) u.value = if (d != null) x1_2.Idle else x1_2.Inactive
    }

    /** knownCompositions */
    fun z(): List<z_2> = emptyList()

    companion object {
        /** _runningRecomposers */
        @JvmField
        val z: fg.v0_2 = fg.v0_2(n1.b_2.EMPTY)
    }
}
