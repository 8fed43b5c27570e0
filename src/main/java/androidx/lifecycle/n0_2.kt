/*
 * Runs many unrelated suspend blocks through one coroutine class, with the integer variant
 * choosing what invoke, j and l do. Each block is a hand-written state machine: l reads label to
 * tell a fresh start (0) from a resumption, and before each suspending call it stores the values
 * it still needs in first to fourth and moves label forward. j builds a fresh instance for every
 * run by copying the captured fields and, for some variants, storing the invoke argument; invoke
 * then starts that copy through l. Blocks that set something up (a lifecycle observer, a
 * recomposer run, a session holder) undo it through a cleanup path that runs both on normal
 * completion and when an exception is thrown.
 */
@file:Suppress("INVISIBLE_REFERENCE")

package androidx.lifecycle

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageInfo
import android.graphics.Bitmap
import android.location.Location
import android.location.LocationManager
import android.view.View
import com.torveren.app.data.net.ApiCalls
import app.auth.AuthFailure
import app.auth.AuthState
import app.auth.AuthSuccess
import app.auth.CancelledAuth
import app.auth.SignInResult
import app.auth.Unavailable
import app.data.SnackController
import me.ApiException
import me.ApiResult
import me.ApiSuccess
import me.BytesResponse
import me.HttpError
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import app.ui.g4_2
import h1.a2_2
import h1.k1_2
import h1.t2_2
import h1.x1_2
import h1.z1_2
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import app.compose.e2_2
import app.compose.m1_2
import app.compose.r1_2
import app.ui4.p2_2
import x0.p1_2
import app.ui7.w6_2
import z.d2_2
import z.f2_2
import z.o1_2

/**
 * Suspend blocks of several callers in one class: [variant] picks the block,
 * [label] is its resume point and [first]..[fifth] hold captured values and spilled locals.
 */
class n0_2 : jf.i_2, rf.e_2 {

    /**
     * Resume point of the running block: 0 means not yet started, and l writes the next value just
     * before each suspending call so the following resumption enters the matching branch; a value
     * a block does not expect makes it throw IllegalStateException.
     */
    @JvmField
    var label: Int = 0

    /**
     * Fixed at construction and copied by j into each new instance; values not matched by 0 to 15
     * in j and l, such as the 16 set by the target constructor, fall through to their else
     * branches.
     */
    @JvmField
    val variant: Int

    /**
     * Depending on variant this holds the invoke argument stored by j, a captured value, or a
     * spilled local; several blocks set it to null before a later suspension so it stops
     * referencing objects that are no longer needed.
     */
    @JvmField
    var first: Any? = null

    /**
     * Captured value or spilled local, depending on variant; variant 1 receives the invoke
     * argument here instead of in first.
     */
    @JvmField
    var second: Any? = null

    /**
     * Captured value in most variants; variant 2 reuses it for the provider iterator while
     * requests are pending.
     */
    @JvmField
    var third: Any? = null

    /**
     * Captured value, or in variant 2 the invoke argument that l later overwrites with the
     * Location it found.
     */
    @JvmField
    var fourth: Any? = null

    /**
     * The only val slot, so it always keeps the value given at construction and is never used for
     * spilled locals.
     */
    @JvmField
    val fifth: Any?

    constructor(lifecycle: v0_2?, scope: cg.b0_2?, block: rf.e_2?, completion: gf.c_2?) : super(2, completion) {
        // Lifecycle block: its three inputs go to third, fourth and fifth, leaving first and
        // second free for the job and observer holders that l creates.
        variant = 0
        third = lifecycle
        fourth = scope
        fifth = block as jf.i_2?
    }

    /**
     * Used by variants that capture three values; first and second stay null until j or l fills
     * them.
     */
    constructor(third: Any?, fourth: Any?, fifth: Any?, completion: gf.c_2?, variant: Int) : super(2, completion) {
        this.variant = variant
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
    }

    /**
     * Used by variants that capture four values; first is left free for the invoke argument or a
     * spilled local.
     */
    constructor(second: Any?, third: Any?, fourth: Any?, fifth: Any?, completion: gf.c_2?, variant: Int) : super(2, completion) {
        this.variant = variant
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
    }

    /**
     * Used by variants that capture five values, so no slot is free for the invoke argument.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?, completion: gf.c_2?, variant: Int) : super(2, completion) {
        this.variant = variant
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
    }

    /**
     * Location block: only the locator is captured, and every other slot is filled while l runs.
     */
    constructor(locator: le.h_2?, completion: gf.c_2?) : super(2, completion) {
        variant = 2
        fifth = locator
    }

    /**
     * Not in parameter order: fifth gets block and third gets onEvent, matching the casts in the
     * else branches of j and l.
     */
    constructor(target: m2.u_2?, block: rf.f_2?, onEvent: rf.c_2?, state: z.w0_2?, completion: gf.c_2?) : super(2, completion) {
        variant = 16
        second = target
        fifth = block as jf.i_2?
        third = onEvent
        fourth = state
    }

    /**
     * Builds a fresh copy through j and starts it with cf.b0_2.a as input. For variant 9, l
     * returns only the suspended marker or throws, so invoke returns the marker directly for that
     * variant.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        val created = j(completion as gf.c_2, value) as n0_2
        if (variant == 9) {
            created.l(cf.b0_2.a)
            return hf.a_2.COROUTINE_SUSPENDED
        }
        return created.l(cf.b0_2.a)
    }

    /**
     * Clones this block for a new run: each branch passes the captured fields to the matching
     * constructor, so label starts at 0, and variants 1, 2, 5, 6, 9, 10, 15 and the else branch
     * also store value in the slot their l reads or clears.
     */
    override fun j(completion: gf.c_2, value: Any?): gf.c_2 {
        return when (variant) {
            0 -> n0_2(third as v0_2?, fourth as cg.b0_2?, fifth as rf.e_2?, completion)
            // Variant 1 keeps value in second, where l reads it at label 0 as the scope that
            // supplies the job.
            1 -> n0_2(third as a2_2?, fourth as z1_2?, fifth as h1.y0?, completion, 1).also { it.second = value }
            2 -> n0_2(fifth as le.h_2?, completion).also { it.fourth = value }
            3 -> n0_2(first as m0.e1_2?, second as h1.c1_2<Any?>?, third as i3.x_2?, fourth as p1_2?, fifth as i3.j_2?, completion, 3)
            4 -> n0_2(first as j0.b_2?, second as i3.w_2?, third as m0.e1_2?, fourth as e2_2?, fifth as i3.p_2?, completion, 4)
            5 -> n0_2(second as m8.i_2?, third as h1.c1_2<Any?>?, fourth as h1.g1_2?, fifth as h1.c1_2<Any?>?, completion, 5).also { it.first = value }
            6 -> n0_2(second as rf.e_2?, third as n6.e_2?, fourth as cg.b0_2?, fifth as AtomicReference<*>?, completion, 6).also { it.first = value }
            7 -> n0_2(first as da.i_2?, second as s9.f_2?, third as ea.g_2?, fourth as s9.b_2?, fifth as Bitmap?, completion, 7)
            8 -> n0_2(third as v.x0_2?, fourth, fifth as v.p1_2?, completion, 8)
            9 -> n0_2(second as t2.p0_2?, third as rf.c_2?, fourth as v0.b_2?, fifth as v0.m_2?, completion, 9).also { it.first = value }
            10 -> n0_2(second as ie.d_2?, third as Context?, fourth as h1.c1_2<Any?>?, fifth as h1.c1_2<Any?>?, completion, 10).also { it.first = value }
            11 -> n0_2(first as ie.d_2?, second as Activity?, third as rf.c_2?, fourth as h1.c1_2<Any?>?, fifth as h1.c1_2<Any?>?, completion, 11)
            12 -> n0_2(third as ie.d_2?, fourth as rf.c_2?, fifth as h1.c1_2<Any?>?, completion, 12)
            13 -> n0_2(first as ((Any?) -> Any?)?, second as ue.o0_2?, third as ie.d_2?, fourth as String?, fifth as String?, completion, 13)
            14 -> n0_2(first as e.h_2<*>?, second as String?, third as ue.o0_2?, fourth as ie.d_2?, fifth as h1.c1_2<Any?>?, completion, 14)
            15 -> n0_2(second as f2_2?, third as z.g_2?, fourth as z.c_2?, fifth as cg.f1_2?, completion, 15).also { it.first = value }
            else -> n0_2(second as m2.u_2?, fifth as rf.f_2?, third as rf.c_2?, fourth as z.w0_2?, completion).also { it.first = value }
        }
    }

    /**
     * Runs or resumes the block chosen by variant. It returns the block's result, or the suspended
     * marker when a suspending call did not finish at once; in that case this same instance is
     * later resumed with that call's result.
     */
    override fun l(result: Any?): Any? {
        when (variant) {
            // Registers an observer built with ON_RESUME as its start event and ON_PAUSE as its
            // stop event, then returns the marker if continuation.r() suspends; the job and
            // observer holders are released on every exit path.
            0 -> {
                val lifecycle = third as v0_2
                val jobRef: kotlin.jvm.internal.x_2
                val observerRef: kotlin.jvm.internal.x_2
                // Label 1 means resuming after the continuation wait; the two holders were spilled
                // into first and second before suspending.
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    observerRef = second as kotlin.jvm.internal.x_2
                    jobRef = first as kotlin.jvm.internal.x_2
                    try {
                        cf.a_2.e(result)
                    } catch (failure: Throwable) {
                        // If the resumed result makes cf.a_2.e throw, the holders are still
                        // released before rethrowing, so the observer is not left registered.
                        releaseLifecycleObserver(lifecycle, jobRef, observerRef)
                        throw failure
                    }
                } else {
                    cf.a_2.e(result)
                    // A DESTROYED lifecycle ends the block at once, before any holder or observer
                    // is created.
                    if (lifecycle.g() == p_2.DESTROYED) {
                        return cf.b0_2.a
                    }
                    // Holders start empty so releaseLifecycleObserver can run at any later point
                    // and skip whatever has not been set yet.
                    jobRef = kotlin.jvm.internal.x_2()
                    observerRef = kotlin.jvm.internal.x_2()
                    try {
                        val scope = fourth as cg.b0_2
                        val block = fifth as jf.i_2
                        // Spilled before suspending so the label 1 branch can find both holders.
                        first = jobRef
                        second = observerRef
                        label = 1
                        val continuation = cg.l_2(1, ob.a_2.B(this))
                        continuation.t()
                        val startEvent = o_2.ON_RESUME
                        val stopEvent = o_2.ON_PAUSE
                        val mutex = kg.d_2.a()
                        val observer = m0_2(startEvent, jobRef, scope, stopEvent, continuation, mutex, block as rf.e_2)
                        // Stored before lifecycle.a is called, so if that call throws, the catch
                        // below can still remove the observer.
                        observerRef.i = observer
                        lifecycle.a(observer)
                        if (continuation.r() == hf.a_2.COROUTINE_SUSPENDED) {
                            return hf.a_2.COROUTINE_SUSPENDED
                        }
                    } catch (failure: Throwable) {
                        releaseLifecycleObserver(lifecycle, jobRef, observerRef)
                        throw failure
                    }
                }
                // Reached after a resume that did not throw, or when the continuation did not
                // suspend.
                releaseLifecycleObserver(lifecycle, jobRef, observerRef)
                return cf.b0_2.a
            }
            // Claims the recomposer for a job obtained from the scope in second, registers an
            // apply observer and adds the recomposer's y entry to a shared running set, calls t()
            // on each element of the list from z(), then awaits the o0_2 block; stopRecomposerRun
            // undoes the setup on every exit path.
            1 -> {
                val suspended = hf.a_2.COROUTINE_SUSPENDED
                val job: cg.f1_2
                val applyHandle: ad.c0_2
                if (label == 0) {
                    cf.a_2.e(result)
                    job = cg.d0_2.p((second as cg.b0_2).h())
                    val recomposer = third as a2_2
                    // Checked under the recomposer's lock: a stored failure is rethrown, and a
                    // state at or below ShuttingDown or an existing job rejects the run, so only
                    // one run can hold the recomposer at a time.
                    synchronized(recomposer.c) {
                        val failure = recomposer.e
                        if (failure != null) {
                            throw failure
                        }
                        if ((recomposer.u.getValue() as x1_2) <= x1_2.ShuttingDown) {
                            throw IllegalStateException("Recomposer shut down")
                        }
                        if (recomposer.d != null) {
                            throw IllegalStateException("Recomposer already running")
                        }
                        recomposer.d = job
                        recomposer.w()
                    }
                    // The observer is appended to the shared list r1.m_2.h under its lock;
                    // applyHandle wraps it so stopRecomposerRun can call e() on it later.
                    val applyObserver = d0.l_2(7, third as a2_2)
                    r1.m_2.f(r1.m_2.a)
                    synchronized(r1.m_2.c) {
                        r1.m_2.h = df.l_2.B0(r1.m_2.h as Collection<*>, applyObserver)
                    }
                    applyHandle = ad.c0_2(23, applyObserver)
                    val tracked = (third as a2_2).y
                    // Adds the recomposer to the shared set, retrying until the swap succeeds.
                    while (true) {
                        val runningFlow = a2_2.z
                        val current = runningFlow.getValue() as k1.e_2
                        var updated = current as n1.b_2
                        val none = o1.b_2.a
                        val links = updated.k
                        // If the entry is already present, updated stays identical to current and
                        // the loop exits without writing.
                        if (!links.containsKey(tracked)) {
                            // Empty set: the new entry becomes both head and tail, with none as
                            // both of its neighbours.
                            if (updated.isEmpty()) {
                                val newLinks = links.b(tracked, n1.a_2(none, none))
                                updated = n1.b_2(tracked, tracked, newLinks)
                            } else {
                                // Otherwise the entry is linked after the old tail: the tail keeps
                                // its previous link and gains tracked as its next, and tracked
                                // gets the old tail as previous and none as next. Example: set [A]
                                // becomes [A, tracked] with head A and tail tracked.
                                val last = updated.j
                                val lastLink = links.get(last)!!
                                val previous = (lastLink as n1.a_2).a
                                val newLinks = links.b(last, n1.a_2(previous, tracked)).b(tracked, n1.a_2(last, none))
                                val head = updated.i
                                updated = n1.b_2(head, tracked, newLinks)
                            }
                        }
                        // A swap is attempted only when something changed; if runningFlow.i
                        // reports failure, the loop rebuilds from the value it reads again.
                        if (current !== updated && !runningFlow.i(current, updated)) {
                            continue
                        }
                        break
                    }
                    try {
                        val runner = third as a2_2
                        // The list is taken under the lock, and t() is then called on each element
                        // after the lock is released.
                        val composers = synchronized(runner.c) {
                            runner.z()
                        } as List<*>
                        val size = composers.size
                        for (index in 0 until size) {
                            (composers[index] as h1.z_2).t()
                        }
                        val frameClock = fourth as z1_2
                        val context = fifth as h1.y0
                        val block = o0_2(frameClock, context, null, 8)
                        // Job and handle are spilled so the label 1 branch can still clean up
                        // after resuming.
                        second = job
                        first = applyHandle
                        label = 1
                        if (cg.d0_2.j(block, this) == suspended) {
                            return suspended
                        }
                    } catch (failure: Throwable) {
                        stopRecomposerRun(job, applyHandle)
                        throw failure
                    }
                } else {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    applyHandle = first as ad.c0_2
                    job = second as cg.f1_2
                    try {
                        cf.a_2.e(result)
                    } catch (failure: Throwable) {
                        stopRecomposerRun(job, applyHandle)
                        throw failure
                    }
                }
                // Reached after a resume that did not throw, or when the block completed without
                // suspending.
                stopRecomposerRun(job, applyHandle)
                return cf.b0_2.a
            }
            // Finds a device location and geocodes it. Returns null when neither coarse nor fine
            // permission is granted, when no LocationManager is available, or when no provider
            // gives a location; otherwise returns le.b_2 with the coordinates, the accuracy if
            // any, and three parts of the geocoded result.
            2 -> {
                val locator = fifth as le.h_2
                val context = locator.a
                val suspended = hf.a_2.COROUTINE_SUSPENDED
                val location: Location
                val geocoded: Any?
                if (label == 2) {
                    location = fourth as Location
                    cf.a_2.e(result)
                    geocoded = result
                } else {
                    val providers: Iterable<*>
                    val manager: LocationManager
                    val remaining: Iterator<*>
                    var found: Location?
                    if (label == 1) {
                        remaining = third as Iterator<*>
                        providers = second as List<*>
                        manager = first as LocationManager
                        cf.a_2.e(result)
                        found = result as Location?
                    } else if (label == 0) {
                        cf.a_2.e(result)
                        if (x3.c_2.a(context, "android.permission.ACCESS_COARSE_LOCATION") != 0
                            && x3.c_2.a(context, "android.permission.ACCESS_FINE_LOCATION") != 0
                        ) {
                            return null
                        }
                        val systemService = context.getSystemService(Context.LOCATION_SERVICE)
                        manager = (if (systemService is LocationManager) systemService else null) ?: return null
                        val enabled = ef.c_2(10)
                        // gps is considered only with fine permission; an exception from
                        // isProviderEnabled is caught, and the caught value is read as false when
                        // it is a cf.m_2.
                        if (x3.c_2.a(context, "android.permission.ACCESS_FINE_LOCATION") == 0) {
                            val gpsEnabled: Any? = try {
                                manager.isProviderEnabled("gps")
                            } catch (failure: Throwable) {
                                cf.a_2.b(failure)
                            }
                            if ((if (gpsEnabled is cf.m_2) false else gpsEnabled) as Boolean) {
                                enabled.add("gps")
                            }
                        }
                        val networkEnabled: Any? = try {
                            manager.isProviderEnabled("network")
                        } catch (failure: Throwable) {
                            cf.a_2.b(failure)
                        }
                        if ((if (networkEnabled is cf.m_2) false else networkEnabled) as Boolean) {
                            enabled.add("network")
                        }
                        // Providers are added gps first and then network, so with fine permission
                        // and both enabled, gps is requested first.
                        val built = rc.b_2.m(enabled)
                        remaining = built.listIterator(0)
                        providers = built
                        found = null
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    if (found == null) {
                        // Each provider gets one request through cg.d0_2.F with 20000L; a null
                        // result moves on to the next provider and the first non-null one ends the
                        // loop.
                        while (remaining.hasNext()) {
                            val provider = remaining.next() as String
                            val request = o0_2(manager, provider, null, 12)
                            // Loop state is spilled before every request so that label 1 resumes
                            // with the same iterator, provider list and manager.
                            first = manager
                            second = providers
                            third = remaining
                            label = 1
                            val fix = cg.d0_2.F(20000L, request, this)
                            if (fix == suspended) {
                                return suspended
                            }
                            found = fix as Location?
                            if (found != null) {
                                break
                            }
                        }
                    }
                    // Fallback when no request gave a result: the last known location of each
                    // provider, in the same order, stopping at the first non-null one; exceptions
                    // are caught as in the enabled checks.
                    if (found == null) {
                        val iterator = providers.iterator()
                        do {
                            if (!iterator.hasNext()) {
                                break
                            }
                            val provider = iterator.next() as String
                            var lastKnown: Any? = try {
                                manager.getLastKnownLocation(provider)
                            } catch (failure: Throwable) {
                                cf.a_2.b(failure)
                            }
                            if (lastKnown is cf.m_2) {
                                lastKnown = null
                            }
                            found = lastKnown as Location?
                        } while (found == null)
                    }
                    if (found == null) {
                        return null
                    }
                    location = found
                    // Only the location is kept across geocoding; the other slots are cleared so
                    // they no longer reference the manager, the list or the iterator.
                    fourth = location
                    first = null
                    second = null
                    third = null
                    label = 2
                    geocoded = le.h_2.a(locator, location.latitude, location.longitude, this)
                    if (geocoded == suspended) {
                        return suspended
                    }
                }
                // The geocoded result is read as three nullable strings taken from its i, j and k
                // fields.
                val address = geocoded as cf.q_2
                val firstPart = address.i as String?
                val secondPart = address.j as String?
                val thirdPart = address.k as String?
                val accuracy: Float? = if (location.hasAccuracy()) location.accuracy else null
                return le.b_2(location.latitude, location.longitude, accuracy, firstPart, secondPart, thirdPart)
            }
            // Collects the flow built from textState through c1.j_2 and h1.c_2.A, using a g4_2
            // collector made from the remaining captured values; m0.a1.q(fieldState) runs once the
            // collection ends, whether it completes, throws, or a resume carries a failure.
            3 -> {
                val fieldState = first as m0.e1_2
                val suspended = hf.a_2.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    try {
                        cf.a_2.e(result)
                    } catch (failure: Throwable) {
                        m0.a1.q(fieldState)
                        throw failure
                    }
                } else {
                    cf.a_2.e(result)
                    try {
                        val textState = second as h1.c1_2<Any?>
                        val changes: fg.g0_2 = h1.c_2.A(c1.j_2(textState, 5))
                        val collector = g4_2(fieldState, third as i3.x_2, fourth as p1_2, fifth as i3.j_2, 2)
                        label = 1
                        if (changes.a(collector, this) == suspended) {
                            return suspended
                        }
                    } catch (failure: Throwable) {
                        m0.a1.q(fieldState)
                        throw failure
                    }
                }
                m0.a1.q(fieldState)
                return cf.b0_2.a
            }
            // Maps a position from fieldValue through offsetMapping, picks a rectangle for that
            // offset from textLayout, and passes it to requester.a, whose result decides between
            // the marker and done.
            4 -> {
                val done = cf.b0_2.a
                val suspended = hf.a_2.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    cf.a_2.e(result)
                    return done
                }
                cf.a_2.e(result)
                val requester = first as j0.b_2
                val fieldValue = second as i3.w_2
                val layoutState: m1_2 = (third as m0.e1_2).a
                val textLayout: d3.i0_2 = (fourth as e2_2).a
                val offsetMapping = fifth as i3.p_2
                // Label is set before the rectangle is computed, so any resumption enters the
                // label 1 branch and simply returns done.
                label = 1
                val offset = offsetMapping.u(d3.k0_2.e(fieldValue.b))
                // An offset below the length of textLayout.a.a.j uses its own rectangle, and a
                // nonzero offset at or past that length uses the one before it; example: length 5
                // and offset 5 use b(4). Offset 0 past the end gets z1.c_2(0, 0, 1, height), where
                // height is the low 32 bits of r1_2.b converted to Float.
                val rect: z1.c_2 = if (offset < textLayout.a.a.j.length) {
                    textLayout.b(offset)
                } else if (offset != 0) {
                    textLayout.b(offset - 1)
                } else {
                    val height = (r1_2.b(layoutState.b, layoutState.g, layoutState.h) and 0xffffffffL).toInt().toFloat()
                    z1.c_2(0.0f, 0.0f, 1.0f, height)
                }
                val outcome = requester.a(rect, this)
                return if (outcome == suspended) suspended else done
            }
            // With more than one entry, sets progress to 0, passes two entries from the stack to
            // navigator.g, collects gestures with a collector over entries, active and progress,
            // and afterwards calls navigator.e(entry, false). A CancellationException at any of
            // these points is not rethrown: the block returns normally after clearActive.
            5 -> {
                val progress = fourth as h1.g1_2
                val active = fifth as h1.c1_2<Any?>
                val navigator = second as m8.i_2
                val entries = third as h1.c1_2<Any?>
                val suspended = hf.a_2.COROUTINE_SUSPENDED
                // Cancellation ends the gesture without being rethrown.
                fun clearActive() {
                    if ((entries.getValue() as List<*>).size > 1) {
                        active.setValue(false)
                    }
                }
                val entry: l8.j_2?
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    entry = first as l8.j_2?
                    try {
                        cf.a_2.e(result)
                    } catch (cancelled: CancellationException) {
                        clearActive()
                        return cf.b0_2.a
                    }
                } else {
                    cf.a_2.e(result)
                    val gestures = first as fg.i_2
                    // Setup runs only with at least two entries; otherwise entry stays null and is
                    // spilled as null.
                    if ((entries.getValue() as List<*>).size > 1) {
                        progress.h(0.0f)
                        entry = df.l_2.w0(entries.getValue() as List<*>) as l8.j_2?
                        navigator.g(entry!!)
                        val stack = entries.getValue() as List<*>
                        // Index size - 2 is valid because this branch needs more than one entry;
                        // example: size 3 reads index 1.
                        navigator.g(stack[stack.size - 2] as l8.j_2)
                    } else {
                        entry = null
                    }
                    try {
                        val collector = e1.k(entries, active, progress, 3)
                        first = entry
                        label = 1
                        if (gestures.a(collector, this) == suspended) {
                            return suspended
                        }
                    } catch (cancelled: CancellationException) {
                        clearActive()
                        return cf.b0_2.a
                    }
                }
                try {
                    // The size is read again after collection rather than reused from the setup
                    // check.
                    if ((entries.getValue() as List<*>).size > 1) {
                        active.setValue(false)
                        navigator.e(entry!!, false)
                    }
                } catch (cancelled: CancellationException) {
                    clearActive()
                }
                return cf.b0_2.a
            }
            // Wraps the invoke argument and the captured values in s5.y_2, passes that to block
            // and returns whatever block returns, including the suspended marker; a resumption
            // returns the resumed value unchanged.
            6 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    cf.a_2.e(result)
                    return result
                }
                cf.a_2.e(result)
                val scope = first as cg.b0_2
                val sharedScope = s5.y_2(scope, third as n6.e_2, fourth as cg.b0_2, second as rf.e_2, fifth as AtomicReference<*>)
                val block = second as rf.e_2
                label = 1
                return block.invoke(sharedScope, this)
            }
            // Builds a y9.i_2 chain that starts at index 0 from the request, the interceptor list
            // of second, the size, the event listener and a placeholder flag, then returns the
            // result of chain.b(request).
            7 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    cf.a_2.e(result)
                    return result
                }
                cf.a_2.e(result)
                val request = first as da.i_2
                val interceptors = (second as s9.f_2).i
                val size = third as ea.g_2
                val eventListener = fourth as s9.b_2
                // Only whether the bitmap is null is passed to the chain, not the bitmap itself.
                val hasPlaceholder = (fifth as Bitmap?) != null
                val chain = y9.i_2(request, interceptors, 0, request, size, eventListener, hasPlaceholder)
                label = 1
                return chain.b(request, this)
            }
            // Moves state toward target: it resets the seek when the target changed, reads d under
            // the mutex, waits when d differs from target, calls v.x0_2.x, prepares an animation
            // when the fraction is below 1, awaits v.x0_2.v, applies target, awaits v.x0_2.w, and
            // finally sets D to 0.
            8 -> {
                val zeroVector = v.x0_2.s
                val done = cf.b0_2.a
                val seekSpec = fifth as v.p1_2
                var velocity = v.x0_2.r
                val target = fourth
                val state = third as v.x0_2
                val suspended = hf.a_2.COROUTINE_SUSPENDED
                // Where to go on: 2 after waiting, 3 after settling, 4 after animating.
                var step: Int
                if (label == 0 || label == 1) {
                    val lock: kg.c_2
                    val lockedState: v.x0_2
                    if (label == 1) {
                        lockedState = second as v.x0_2
                        lock = first as kg.c_2
                        cf.a_2.e(result)
                    } else {
                        cf.a_2.e(result)
                        val value = state.b.getValue()
                        // Only a new target resets the seek: if state.b holds A and target is B, A
                        // is passed to state.r and B is stored in state.b; an equal target leaves
                        // everything as it is.
                        if (target != value) {
                            v.x0_2.u(state)
                            state.D(0.0f)
                            seekSpec.p(target)
                            seekSpec.n(0L)
                            state.r(value)
                            state.b.setValue(target)
                        }
                        val mutex = state.j
                        first = mutex
                        second = state
                        label = 1
                        // mutex.e is awaited, and lock.g(null) runs in the finally below right
                        // after d is read, so it runs even if that read throws.
                        if (mutex.e(this) == suspended) {
                            return suspended
                        }
                        lock = mutex
                        lockedState = state
                    }
                    val current = try {
                        lockedState.d
                    } finally {
                        lock.g(null)
                    }
                    // When d already equals target, the wait is skipped and the block goes
                    // straight to the step 3 stage.
                    if (target == current) {
                        step = 3
                    } else {
                        first = null
                        second = null
                        label = 2
                        // Long.MIN_VALUE in state.l selects q on h1.c_2.r(f()) with state.o; any
                        // other value awaits state.y instead.
                        val outcome = if (state.l == Long.MIN_VALUE) {
                            h1.c_2.r(f()).q(state.o, this)
                        } else {
                            state.y(this)
                        }
                        if (outcome == suspended) {
                            return suspended
                        }
                        step = 2
                    }
                } else if (label == 2) {
                    cf.a_2.e(result)
                    step = 2
                } else if (label == 3) {
                    cf.a_2.e(result)
                    step = 3
                } else if (label == 4) {
                    cf.a_2.e(result)
                    step = 4
                } else if (label == 5) {
                    cf.a_2.e(result)
                    state.D(0.0f)
                    return done
                } else {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Steps run in sequence: step 2 calls v.x0_2.x and falls into step 3, and step 3
                // awaits v.x0_2.v, so a resumption from any label continues from the matching
                // stage.
                if (step == 2) {
                    label = 3
                    if (v.x0_2.x(state, this) == suspended) {
                        return suspended
                    }
                    step = 3
                }
                if (step == 3) {
                    val currentState: k1_2<*> = state.c
                    val fraction = state.h
                    if (currentState.getValue() == target) {
                        return done
                    }
                    // A new animation setup happens only when the fraction is below 1 and there is
                    // no animation yet or the existing one has b set.
                    if (fraction.f() < 1.0f) {
                        var animation = state.n
                        if (animation == null || animation.b != null) {
                            // Velocity comes from running.v when the animation has a running spec;
                            // otherwise, if a is nonzero, it is 1 divided by the duration in
                            // seconds (g, or state.f when g is Long.MIN_VALUE, divided by 1E9).
                            // Example: 500000000 gives 0.5 and a velocity of 2; a duration of 0 or
                            // less keeps the default.
                            val running = if (animation != null) animation.b else null
                            if (animation != null && running != null) {
                                velocity = running.v(animation.a, animation.e, zeroVector, animation.f ?: velocity) as v.k
                            } else if (animation != null && animation.a != 0L) {
                                val durationNanos = animation.g
                                val seconds = (if (durationNanos == Long.MIN_VALUE) state.f else durationNanos) / 1E9f
                                if (!(seconds <= 0.0f)) {
                                    velocity = v.k(1.0f / seconds)
                                }
                            }
                            if (animation == null) {
                                animation = v.q0_2()
                            }
                            val values = animation.e
                            animation.b = null
                            animation.c = false
                            animation.d = fraction.f()
                            values.e(0, fraction.f())
                            val duration = state.f
                            animation.g = duration
                            animation.a = 0L
                            animation.f = velocity
                            // h holds the remaining share of the duration; example: duration 1000
                            // with fraction 0.25 passes 750.0 to tf.a_2.E.
                            animation.h = tf.a_2.E((1.0 - fraction.f()) * duration)
                            state.n = animation
                        }
                    }
                    first = null
                    second = null
                    label = 4
                    if (v.x0_2.v(state, this) == suspended) {
                        return suspended
                    }
                }
                // Target is applied whether or not the wait was skipped; label 5 resumes only to
                // reset D to 0 and finish.
                state.r(target)
                label = 5
                if (v.x0_2.w(state, this) == suspended) {
                    return suspended
                }
                state.D(0.0f)
                return done
            }
            // Builds a v0.r_2 session for host.i with a listener and callbacks, launches p2_2 in
            // scope when u0.b_2.a is true, hands the session to onSession if given and stores it
            // in holder.c, then calls host.a. This block returns only the suspended marker: a
            // resumption either rethrows or throws KotlinNothingValueException, and holder.c is
            // cleared on every path that throws.
            9 -> {
                val holder = fourth as v0.b_2
                val host = second as t2.p0_2
                val suspended = hf.a_2.COROUTINE_SUSPENDED
                if (label == 0) {
                    cf.a_2.e(result)
                    val scope = first as cg.b0_2
                    val listener = v0.l_2(host.i)
                    val hostView: View = host.i
                    val callbacks = v0.a_2(fifth as v0.m_2)
                    val session = v0.r_2(hostView, callbacks, listener)
                    if (u0.b_2.a) {
                        cg.d0_2.v(scope, null, p2_2(holder, listener, null, 7), 3)
                    }
                    val onSession = third as rf.c_2?
                    if (onSession != null) {
                        onSession.invoke(session)
                    }
                    holder.c = session
                    try {
                        label = 1
                        host.a(session, this)
                        return suspended
                    } catch (failure: Throwable) {
                        holder.c = null
                        throw failure
                    }
                }
                if (label != 1) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                try {
                    cf.a_2.e(result)
                    throw KotlinNothingValueException()
                } catch (failure: Throwable) {
                    holder.c = null
                    throw failure
                }
            }
            // Marks was_signed_in, awaits locator.uploadLocation(false), records session_seen, may
            // set whatsNewShown, and on a session that was seen before may set locationPrompt
            // after awaiting cg.d0_2.k(4000L).
            10 -> {
                val whatsNewShown = fourth as h1.c1_2<Any?>
                val context = third as Context
                val container = second as ie.d_2
                val settings = container.settingsStore
                val suspended = hf.a_2.COROUTINE_SUSPENDED
                if (label != 2) {
                    if (label == 1) {
                        cf.a_2.e(result)
                    } else if (label == 0) {
                        cf.a_2.e(result)
                        // Written before the first suspension, so it is already stored if the
                        // upload throws.
                        settings.prefs.edit().putBoolean("was_signed_in", true).apply()
                        val locator = container.downloadWorker
                        label = 1
                        if (suspend { locator.uploadLocation(false) }.startCoroutineUninterceptedOrReturn(this) == suspended) {
                            return suspended
                        }
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // Reads the old flag before setting it: the first run sees false and ends at
                    // the sessionSeen check, later runs see true.
                    val uiPrefs = context.getSharedPreferences("torveren_ui", Context.MODE_PRIVATE)
                    val sessionSeen = uiPrefs.getBoolean("session_seen", false)
                    uiPrefs.edit().putBoolean("session_seen", true).apply()
                    // Runs only while the stored count is below 6 and then writes 6, so later runs
                    // skip this block.
                    if (settings.prefs.getInt("whatsnew_seen", 0) < 6) {
                        val packageInfo: Any? = try {
                            context.packageManager.getPackageInfo(context.packageName, 0)
                        } catch (failure: Throwable) {
                            cf.a_2.b(failure)
                        }
                        // An exception from the package lookup is caught, and the caught value is
                        // read as null when it is a cf.m_2. Example: equal install and update
                        // times set whatsNewShown to false.
                        val info = (if (packageInfo is cf.m_2) null else packageInfo) as PackageInfo?
                        val updated = info != null && info.firstInstallTime != info.lastUpdateTime
                        whatsNewShown.setValue(updated)
                        settings.prefs.edit().putInt("whatsnew_seen", 6).apply()
                    }
                    if (!sessionSeen) {
                        return cf.b0_2.a
                    }
                    // The prompt is skipped when what's-new is shown, optIn is anything other than
                    // unset, or loc_prompt already holds a time.
                    if (whatsNewShown.getValue() as Boolean
                        || settings.optIn.value != "unset"
                        || settings.prefs.getLong("loc_prompt", 0L) != 0L
                    ) {
                        return cf.b0_2.a
                    }
                    first = null
                    label = 2
                    if (cg.d0_2.k(4000L, this) == suspended) {
                        return suspended
                    }
                } else {
                    cf.a_2.e(result)
                }
                // The stored time makes the loc_prompt check above skip the prompt on later runs.
                val now = System.currentTimeMillis()
                settings.prefs.edit().putLong("loc_prompt", now).apply()
                val locationPrompt = fifth as h1.c1_2<Any?>
                locationPrompt.setValue(true)
                return cf.b0_2.a
            }
            // Awaits auth.signInWithGoogle(activity, false) and maps the SignInResult: success
            // goes to the callback in third, while failure, Unavailable and CancelledAuth each set
            // a message in error; after any matched case, the state in fifth is set to false.
            11 -> {
                val error = fourth as h1.c1_2<Any?>
                val suspended = hf.a_2.COROUTINE_SUSPENDED
                val outcome: Any?
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    cf.a_2.e(result)
                    outcome = result
                } else {
                    cf.a_2.e(result)
                    val auth = (first as ie.d_2).pageSyncer
                    val activity = second as Activity
                    label = 1
                    outcome = suspend { auth.signInWithGoogle(activity, false) }.startCoroutineUninterceptedOrReturn(this)
                    if (outcome == suspended) {
                        return suspended
                    }
                }
                val signIn = outcome as SignInResult
                // CancelledAuth is matched as a single object, the other results by type.
                when (signIn) {
                    is AuthSuccess -> (third as rf.c_2).invoke(signIn.value)
                    is AuthFailure -> error.setValue(signIn.message)
                    is Unavailable -> error.setValue("Google sign-in in the app needs a Nimbra website update that is waiting for approval.")
                    CancelledAuth -> error.setValue("Google sign-in was cancelled.")
                    else -> throw NoWhenBranchMatchedException()
                }
                (fifth as h1.c1_2<Any?>).setValue(false)
                return cf.b0_2.a
            }
            // Clears error, fetches the auth status and picks a route: ApiException goes home if
            // was_signed_in is stored and otherwise shows a user message, HttpError shows its
            // message, and a success other than SignedOut navigates to we.c_2.c of its state.
            // SignedOut reads onboarded through fg.l0_2.i first.
            12 -> {
                var navigate = fourth as rf.c_2
                val container = third as ie.d_2
                val error = fifth as h1.c1_2<Any?>
                val suspended = hf.a_2.COROUTINE_SUSPENDED
                val session: ApiResult<*>
                val onboarded: Any?
                if (label == 2) {
                    // Label 2 restores session and navigate, which were spilled before the
                    // onboarded read.
                    navigate = second as rf.c_2
                    session = first as ApiSuccess<*>
                    cf.a_2.e(result)
                    onboarded = result
                } else {
                    val outcome: Any?
                    if (label == 1) {
                        cf.a_2.e(result)
                        outcome = result
                    } else if (label == 0) {
                        cf.a_2.e(result)
                        error.setValue(null)
                        val auth = container.pageSyncer
                        label = 1
                        outcome = suspend { auth.fetchAuthStatus() }.startCoroutineUninterceptedOrReturn(this)
                        if (outcome == suspended) {
                            return suspended
                        }
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    session = outcome as ApiResult<*>
                    if (session !is ApiSuccess<*>) {
                        if (session is ApiException) {
                            if (container.settingsStore.prefs.getBoolean("was_signed_in", false)) {
                                navigate.invoke("home")
                                return cf.b0_2.a
                            }
                            error.setValue(ApiCalls.userMessage(session))
                            return cf.b0_2.a
                        }
                        if (session !is HttpError) {
                            // Any result other than ApiSuccess, ApiException or HttpError throws
                            // NoWhenBranchMatchedException.
                            throw NoWhenBranchMatchedException()
                        }
                        error.setValue(session.message)
                        return cf.b0_2.a
                    }
                    if (session.data != AuthState.SignedOut) {
                        navigate.invoke(we.c_2.c(session.data as AuthState))
                        return cf.b0_2.a
                    }
                    val appHolder = container.settingsStore
                    first = session
                    second = navigate
                    label = 2
                    val setupFlow = appHolder.onboarded
                    onboarded = fg.l0_2.i(setupFlow, this)
                    if (onboarded == suspended) {
                        return suspended
                    }
                }
                // Example: SignedOut with onboarded false navigates to onboarding, and with true
                // to we.c_2.c(SignedOut).
                val route = if (!(onboarded as Boolean)) {
                    "onboarding"
                } else {
                    we.c_2.c((session as ApiSuccess<*>).data as AuthState)
                }
                navigate.invoke(route)
                return cf.b0_2.a
            }
            13 -> return resumeRequest(result)
            14 -> return resumeCsvExport(result)
            15 -> return resumeAnimationBlock(result)
            else -> {
                val suspended = hf.a_2.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    cf.a_2.e(result)
                } else {
                    cf.a_2.e(result)
                    val scope = first as cg.b0_2
                    val target = second as m2.u_2
                    val block = fifth as jf.i_2
                    val onEvent = third as rf.c_2
                    val state = fourth as z.w0_2
                    val handler = z.x1_2(scope, block as rf.f_2, onEvent, state, null)
                    label = 1
                    if (d2_2.d(target, handler, this) == suspended) {
                        return suspended
                    }
                }
                return cf.b0_2.a
            }
        }
    }

    /**
     * Variant 13: runs kd.b_2, built from third, fourth and fifth, on jg.d_2.k through cg.d0_2.E,
     * then passes a successful body to the function in first or shows the response message through
     * second.
     */
    private fun resumeRequest(result: Any?): Any? {
        var outcome = result
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            cf.a_2.e(outcome)
        } else {
            cf.a_2.e(outcome)
            val dispatcher = jg.d_2.k
            val request = kd.b_2(third as ie.d_2, fourth as String, fifth as String, null, 7)
            label = 1
            outcome = cg.d0_2.E(dispatcher, request, this)
            if (outcome == hf.a_2.COROUTINE_SUSPENDED) {
                return outcome
            }
        }
        val response = outcome as BytesResponse
        if (response.isSuccessful) {
            (first as (Any?) -> Any?).invoke(response.body)
        } else {
            (second as SnackController).showSnack(response.message)
        }
        return cf.b0_2.a
    }

    /**
     * Variant 14: runs w6_2 for name on jg.d_2.k through cg.d0_2.E; on success it stores the body
     * in fifth and calls Q on first with a file name of a fixed prefix, name and .csv, and on
     * failure it shows the response message through third.
     */
    private fun resumeCsvExport(result: Any?): Any? {
        val name = second as String
        var outcome = result
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            cf.a_2.e(outcome)
        } else {
            cf.a_2.e(outcome)
            val dispatcher = jg.d_2.k
            val export = w6_2(fourth as ie.d_2, name, null, 1)
            label = 1
            outcome = cg.d0_2.E(dispatcher, export, this)
            if (outcome == hf.a_2.COROUTINE_SUSPENDED) {
                return outcome
            }
        }
        val response = outcome as BytesResponse
        if (response.isSuccessful) {
            val csvBytes = fifth as h1.c1_2<Any?>
            // The body is stored before Q is called.
            csvBytes.setValue(response.body)
            (first as e.h_2<String>).Q("nimbra-" + name + ".csv")
        } else {
            (third as SnackController).showSnack(response.message)
        }
        return cf.b0_2.a
    }

    /**
     * Variant 15: sets animation.e from z.g_2.N0(node, request), then awaits animation.a with an
     * m0.l_2 frame callback, built from node, animation, the job in fifth and the scope passed to
     * invoke, and an f0.m_2 end callback.
     */
    private fun resumeAnimationBlock(result: Any?): Any? {
        val request = fourth as z.c_2
        val node = third as z.g_2
        val animation = second as f2_2
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            cf.a_2.e(result)
        } else {
            cf.a_2.e(result)
            val scope = first as o1_2
            animation.e = z.g_2.N0(node, request)
            val job = fifth as cg.f1_2
            val onFrame = m0.l_2(node, animation, job, scope)
            val onEnd = f0.m_2(node, animation, request, 25)
            label = 1
            if (animation.a(onFrame, onEnd, this) == hf.a_2.COROUTINE_SUSPENDED) {
                return hf.a_2.COROUTINE_SUSPENDED
            }
        }
        return cf.b0_2.a
    }

    /**
     * Cleanup for variant 0: each holder is acted on only when it is set, so the method works
     * whether it runs before or after the job and observer were stored.
     */
    private fun releaseLifecycleObserver(
        lifecycle: v0_2,
        jobRef: kotlin.jvm.internal.x_2,
        observerRef: kotlin.jvm.internal.x_2,
    ) {
        val job = jobRef.i as cg.f1_2?
        if (job != null) {
            job.d(null)
        }
        val observer = observerRef.i as s_2?
        if (observer != null) {
            lifecycle.i(observer)
        }
    }

    /**
     * Cleanup for variant 1: calls e() on the apply handle, then under the lock clears the
     * recomposer's job and calls w(), and finally calls h1.x0_2.b with the recomposer's y entry.
     */
    private fun stopRecomposerRun(job: cg.f1_2, applyHandle: ad.c0_2) {
        applyHandle.e()
        val recomposer = third as a2_2
        synchronized(recomposer.c) {
            // The job is cleared only if it is still this run's job, so a job stored by a later
            // run is left in place.
            if (recomposer.d === job) {
                recomposer.d = null
            }
            recomposer.w()
        }
        h1.x0_2.b((third as a2_2).y)
    }
}
