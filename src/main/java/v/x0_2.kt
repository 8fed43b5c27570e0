@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package v

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.SeekableTransitionState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.sync.Mutex
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Shrunk name of Compose animation's SeekableTransitionState as its animateTo body (n0_2 variant 8)
 * reads it (and LambdaDispatcher kind 28, onTotalDurationChanged: [g] recalculateTotalDurationNanos,
 * [z] endAllAnimations, [C] seekToFraction): [b] targetState, [c] currentState, [d] composedTargetState, [f] totalDurationNanos,
 * [h] fraction, [j] the composition mutex, [l] lastFrameTimeNanos, [n] currentAnimation, [o] the
 * first-frame callback, [g] the duration recalculation, [i] compositionContinuation.
 * The library keeps these and the steps below private, so they are this
 * join's own; the real SeekableTransitionState runs its own animateTo.
 */
class x0_2(val state: SeekableTransitionState<Any?>) {
    @JvmField
    val b = h1.c1_2(mutableStateOf(state.targetState))

    @JvmField
    val c = h1.k1_2(mutableStateOf(state.currentState))

    @JvmField
    var d: Any? = state.targetState

    @JvmField
    var f: Long = 0L

    @JvmField
    val h = h1.g1_2(mutableFloatStateOf(state.fraction))

    @JvmField
    val j = kg.c_2(Mutex(false))

    @JvmField
    var l: Long = Long.MIN_VALUE

    @JvmField
    var n: q0_2? = null

    /** recalculateTotalDurationNanos */
    @JvmField
    val g: () -> Any? = { f = state.totalDurationNanos; Unit }

    @JvmField
    val o: rf.c_2 = rf.c_2 { frameTimeNanos -> l = frameTimeNanos as Long; Unit }

    /** compositionContinuation */
    @JvmField
    var i: cg.l_2? = null

    /** seekTo(fraction, targetState), with the caller's continuation */
    fun B(fraction: Float, targetState: Any?, continuation: gf.c_2): Any? =
        suspend { state.seekTo(fraction, targetState) }.startCoroutineUninterceptedOrReturn(continuation)

    /** initialValueAnimations (private to the library, read through reflection): [InitialAnimations.h] isNotEmpty */
    val m: InitialAnimations
        get() = InitialAnimations(initialValueAnimations.get(state) as androidx.collection.MutableObjectList<*>)

    class InitialAnimations(private val list: androidx.collection.MutableObjectList<*>) {
        fun h(): Boolean = list.isNotEmpty()
    }

    /** fraction = value */
    fun D(value: Float) = h.h(value)

    /** currentState = value */
    fun r(value: Any?) = c.setValue(value)

    /** endAllAnimations */
    fun z() = u(this)

    /** seekToFraction, which the library keeps private (handed on through reflection) */
    fun C() {
        seekToFraction.invoke(state)
    }

    /** waitForComposition */
    fun y(continuation: gf.c_2): Any? = Unit

    companion object {
        private val initialValueAnimations =
            SeekableTransitionState::class.java.getDeclaredField("initialValueAnimations").apply { isAccessible = true }

        private val seekToFraction =
            SeekableTransitionState::class.java.getDeclaredMethod("seekToFraction").apply { isAccessible = true }

        /** Target1 */
        @JvmField
        val s: AnimationVector1D = AnimationVector1D(1f)

        /** ZeroVelocity */
        @JvmField
        val r: AnimationVector1D = AnimationVector1D(0f)

        /** endAllAnimations */
        @JvmStatic
        fun u(state: x0_2) {
            state.n = null
        }

        /** waitForCompositionAfterTargetStateChange */
        @JvmStatic
        fun x(state: x0_2, continuation: gf.c_2): Any? = Unit

        /** waitForCompositionAfterTargetStateChange, as a suspend body calls it */
        suspend fun x(state: x0_2): Any? = suspendCoroutineUninterceptedOrReturn { x(state, gf.c_2.wrap(it)) }

        /** runAnimations */
        @JvmStatic
        fun v(state: x0_2, continuation: gf.c_2): Any? {
            state.n?.let { state.D(1f) }
            state.n = null
            return Unit
        }

        /** waitForComposition */
        @JvmStatic
        fun w(state: x0_2, continuation: gf.c_2): Any? = Unit
    }
}
