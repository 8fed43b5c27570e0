/*
 * ScrollSession holds untyped fields whose meaning depends on the constructor used. One form wires
 * scroll logic, a stop callback, a delta channel and two axis trackers; the other wires an
 * executor, asset diagnostics, a cache key, a file and an SDK-specific profile. In the scroll
 * form, flingScroll samples the first delta, folds in the queued deltas, and replays them through
 * runScroll while refreshing is set. It then starts a velocity task with the tracked velocity or
 * one it derives. Methods cast fields to the type their constructor stored, so calling a method of
 * the other form fails with a ClassCastException.
 */
package app.scroll

import android.content.res.AssetManager
import android.os.Build
import anim.AnimationStates
import anim.PollAction
import async.CoroutineDelay
import async.ScopeJob
import callbacks.StopCallback
import dispatch.ResultTask
import events.EventChannel
import gestures.Axis
import gestures.ScrollBlock
import gestures.ScrollDelta
import gestures.ScrollLogic
import gestures.ScrollMath
import gestures.ScrollNode
import gestures.ScrollTarget
import gestures.VelocityTask
import iter.Iterators
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.Serializable
import java.util.concurrent.Executor
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.min
import kotlin.math.sign
import pairs.MutablePair
import queue.ChannelFactory
import seq.SequenceBlock
import app.session.SessionStateHolder
import tasks.TimeoutBlock
import tracking.AxisTracker
import units.Density
import util.Spacer
import util.Vectors
import work.SuspendTask

class ScrollSession {
    constructor(
        b: ScrollLogic,
        c: SessionStateHolder,
        d: StopCallback,
        e: Density,
    ) {
        executor = b
        listener = c
        payload = d
        stats = e
        // This channel is the queue that flingScroll drains through combineDeltas.
        storage = ChannelFactory.create(Int.MAX_VALUE, 6, null)
        // There is one tracker per axis: addSample gives the first tracker the high 32 bits of
        // each delta value and the second the low 32 bits.
        samples = MutablePair().also {
            it.first = AxisTracker(0)
            it.second = AxisTracker(0)
        }
    }

    constructor(
        manager: AssetManager,
        b: Executor,
        c: AssetDiagnostics,
        g: String,
        f: File,
    ) {
        executor = b
        listener = c
        cacheKey = g
        storage = f
        // payload is picked by SDK level: 31 and above share one profile, 24 through 30 map onto
        // four profiles, and any lower level gives null.
        val sdk = Build.VERSION.SDK_INT
        payload =
            if (sdk >= 31) {
                SdkProfiles.forApi31Plus
            } else {
                when (sdk) {
                    // Android 7.0 / 7.1
                    Build.VERSION_CODES.N, Build.VERSION_CODES.N_MR1 ->
                        SdkProfiles.forApi24To25
                    // Android 8.0
                    Build.VERSION_CODES.O ->
                        SdkProfiles.forApi26
                    // Android 8.1
                    Build.VERSION_CODES.O_MR1 ->
                        SdkProfiles.forApi27
                    // Android 9 / 10 / 11
                    Build.VERSION_CODES.P, Build.VERSION_CODES.Q, Build.VERSION_CODES.R ->
                        SdkProfiles.forApi28To30
                    else ->
                        null
                }
            }
    }

    /**
     * Scrolls [o] by [h] and returns the consumed amount, both as seen by this session's scroll logic.
     */
    fun computeDelta(o: ScrollTarget, h: Float): Float {
        // This needs executor to hold a ScrollLogic, as the first constructor sets it. The value h
        // is flipped and turned into an offset, then scrolled on the target's own logic and scope;
        // the consumed offset is flipped and turned back into a value.
        val logic = executor as ScrollLogic
        val offset = logic.valueToOffset(logic.flipValue(h))
        val target = o.logic
        return logic.offsetToValue(logic.flipOffset(target.performScroll(target.scrollScope, offset, 1)))
    }

    @JvmField
    var refreshing = false

    @JvmField
    val executor: Any?

    @JvmField
    val listener: Any?

    @JvmField
    var cacheKey: Any? = null

    @JvmField
    val payload: Serializable?

    @JvmField
    val storage: Any?

    @JvmField
    var stats: Any? = null

    @JvmField
    var samples: Any? = null


    /**
     * Opens the asset at [path], or returns null when it cannot be found; a compressed
     * asset is reported to the listener.
     */
    @Throws(IOException::class)
    fun openAssetStream(
        assetManager: AssetManager,
        path: String,
    ): FileInputStream? =
        try {
            // Only FileNotFoundException is caught here, so any other IOException reaches the
            // caller.
            assetManager.openFd(path).createInputStream()
        } catch (
            @Suppress("SwallowedException") e: FileNotFoundException,
        ) {
            // The message check only decides whether listener, which must be an AssetDiagnostics,
            // gets told; either way the caller receives null.
            if (e.message?.contains(
                    "compressed",
                ) == true
            ) (listener as AssetDiagnostics).onCompressedAsset(
            )
            null
        }

    /**
     * executor must be an Executor here, as the second constructor sets it.
     */
    fun postMessage(
        state: Int,
        bindability: Serializable,
    ) = (executor as Executor).execute(ResultTask(this, state, bindability, 3))

    /** Feeds the horizontal and vertical parts of [item] into the two velocity trackers. */
    fun addSample(item: ScrollDelta) {
        // Each delta value packs two floats, with the horizontal part in the high 32 bits and the
        // vertical part in the low 32 bits, and each is read back with Float.fromBits.
        val s = samples as MutablePair
        val time = item.time
        val value = item.value
        (s.first as AxisTracker).addPoint(Float.fromBits((value shr 32).toInt()), time)
        (s.second as AxisTracker).addPoint(Float.fromBits((value and 0xFFFFFFFFL).toInt()), time)
    }

    /**
     * Runs [h] on [i] in its own coroutine scope, keeping [refreshing] set while it runs.
     */
    suspend fun runScroll(
        i: ScrollLogic,
        h: ScrollBlock,
    ) {
        // refreshing stays true until the block's scope completes and this coroutine resumes
        // below.
        refreshing = true
        val block = SuspendTask(i, h, null, 26)
        // The scope starts undispatched in the current frame. If the block finishes at once, its
        // result returns directly; otherwise this call suspends until the scope resumes the
        // continuation.
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            val scope = ScopeJob(continuation, continuation.context)
            Spacer.startUndispatched(scope, true, scope, block)
        }
        refreshing = false
    }

    /**
     * Waits up to [sampleTickMillis] for the next delta. When one arrives, it replaces
     * [marker] (keeping the current flag), updates [remainingPx] and resets [velocities].
     *
     * @return True if a delta arrived and its scroll amount is not negligible
     */
    suspend fun waitAndSettle(
        marker: Ref.ObjectRef<ScrollDelta>,
        remainingPx: Ref.FloatRef,
        logic: ScrollLogic,
        velocities: Ref.ObjectRef<Any?>,
        sampleTickMillis: Long,
    ): Boolean {
        // A negative tick means no waiting at all, so the caller sees no new delta.
        if (sampleTickMillis < 0L) return false
        // The timeout block waits for the next queued delta. A timeout yields null, which ends the
        // wait with false.
        val frame =
            CoroutineDelay.runWithTimeout(sampleTickMillis, TimeoutBlock(this, null, 24)) as ScrollDelta?
                ?: return false
        // Only value and time come from the new frame; the previous marker's flag carries over.
        val flag = marker.element.flag
        marker.element = ScrollDelta(frame.value, frame.time, flag)
        remainingPx.element = logic.offsetToValue(logic.flipOffset(frame.value))
        // Velocities restart from zero for each new delta.
        velocities.element = AnimationStates.create(0f, 0f, 30)
        addSample(frame)
        return !ScrollMath.isNegligible(remainingPx.element)
    }

    /**
     * Scrolls by [marker] plus all queued deltas, then hands the tracked velocity (or one
     * derived from the scrolled amount, capped by [v]) to the stop callback.
     */
    suspend fun flingScroll(
        logic: ScrollLogic,
        marker: ScrollDelta,
        h: Float,
        v: Float,
    ) {
        // The first delta is sampled before the queue is drained, so the trackers see deltas in
        // arrival order.
        addSample(marker)
        val finalMarker = Ref.ObjectRef<ScrollDelta>().also { it.element = marker }
        // Queued deltas are folded into one and combined with marker, so a burst of events replays
        // as a single scroll.
        combineDeltas(storage as EventChannel)?.let { m ->
            addSample(m)
            finalMarker.element = finalMarker.element.combine(m)
        }

        val replayDelta = Ref.FloatRef().also {
            it.element = logic.offsetToValue(logic.flipOffset(finalMarker.element.value))
        }
        // Nothing is scrolled or flung when the combined amount is negligible.
        if (ScrollMath.isNegligible(replayDelta.element)) return
        val velocities = Ref.ObjectRef<Any?>().also { ref ->
            ref.element = AnimationStates.create(0f, 0f, 30)
        }

        // The refs are passed in so the block can change them; replayDelta is read again below,
        // once the block is done.
        runScroll(logic, ScrollBlock(replayDelta, velocities, finalMarker, h, this, v, logic, null))

        val trackers = samples as MutablePair
        var decayRate = Vectors.pack(
            (trackers.first as AxisTracker).computeVelocity(Float.MAX_VALUE),
            (trackers.second as AxisTracker).computeVelocity(Float.MAX_VALUE),
        )
        // With no tracked velocity, one is derived from the scrolled amount. For example,
        // replayDelta 500 and v 4 give min(500 / 100, 4) = 4; this is multiplied by the flipped
        // sign and 1000, giving ±4000 on the orientation's axis.
        if (decayRate == 0L) {
            val limited = min(abs(replayDelta.element) / 100, v)
            val speed = logic.flipValue(sign(replayDelta.element)) * limited * 1000
            decayRate = when {
                speed == 0f -> 0L
                logic.orientation == Axis.Horizontal -> Vectors.pack(speed, 0f)
                else -> Vectors.pack(0f, speed)
            }
        }

        // The stop callback's node supplies the coroutine scope in which the velocity task starts
        // with decayRate.
        val node = (payload as StopCallback).i as ScrollNode
        CoroutineDelay.startJob(node.host.coroutineScope(), null, VelocityTask(node, decayRate, null, 2), 3)
    }

    // Static, as the library's sumOrNull is called (app/compose/ComposeLambda.kt's last kind).
    companion object {
        /**
         * Combines the deltas yielded from [samples] into one, or returns null if there are none.
         */
        fun combineDeltas(samples: EventChannel): ScrollDelta? {
            val poll = PollAction(12, samples)
            var result: ScrollDelta? = null
            // Deltas are polled lazily through a sequence iterator and folded into the running
            // result with combine. An empty channel leaves result null.
            val iterator = Iterators.build(SequenceBlock(poll, null, 3))
            while (iterator.hasNext()) {
                var next = iterator.next() as ScrollDelta
                if (result != null) {
                    next = result.combine(next)
                }
                result = next
            }
            return result
        }
    }
}
