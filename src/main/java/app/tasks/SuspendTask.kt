/*
 * Packs many unrelated suspend blocks into one SuspendLambda subclass. The integer kind, fixed at
 * construction, picks which branch of invokeSuspend runs, and argument and receiver carry that
 * branch's inputs. Callers use the object as a two-argument function: invoke calls create to build
 * a fresh copy bound to the supplied value and continuation, then runs invokeSuspend on that copy.
 * Each branch is a small state machine over label. Label 0 does the work up to a suspending call,
 * and a later resume with a higher label picks up the delivered result. Most single-suspension
 * branches go through runOnce, which finishes with Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package app.tasks

import android.content.Context
import android.content.Intent
import android.os.BaseBundle
import android.os.Build
import android.util.Log
import androidx.glance.appwidget.AppWidgetId
import androidx.glance.session.SessionWorker
import app.tasks.f_2
import app.tasks.k
import cg.b0_2
import cg.d0_2
import cg.d1_2
import app.ui.a9_2
import app.ui.f7_2
import app.ui.g5_2
import app.ui.l5_2
import app.ui.l9_2
import app.ui.u8_2
import de.b1
import de.g0_2
import de.o0_2
import de.q0_2
import de.y0
import de.z0
import eg.r_2
import fg.l0_2
import h1.c1_2
import h1.r2_2
import h1.s1_2
import i3.c0_2
import app.compose.a0_2
import m2.u_2
import app.coroutines2.s0_2
import org.json.JSONException
import org.json.JSONObject
import s5.y_2
import startup.AppInitializer
import storage.JavaDataStorage
import app.ui4.p0_2
import app.ui4.t1_2
import app.ui4.x0_2
import x0.p1_2
import z.c2_2
import z.d2_2
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Thrown by every branch when label holds a value that branch never sets.
 */
private const val RESUME_ERROR = "call to 'resume' before 'invoke' with coroutine"

/**
 * Several suspend lambdas sharing one class; [kind] selects the body that runs.
 */
class SuspendTask(
    val argument: Any?,
    completion: Continuation<Any?>?,
    val kind: Int,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?>, gf.c_2 {
    /**
     * Resume point of the state machine. It is 0 before the first run and is set just before each
     * suspending call, so the next invokeSuspend goes straight to handling that call's result.
     * Kinds 7, 8 and 16 also use 2 for a second suspension point.
     */
    var label: Int = 0
    /**
     * Second input of most branches, filled either by the four-argument constructor or, in create,
     * from the value passed to invoke. Kind 3 overwrites it to keep its preferences across the
     * suspension, kind 16 clears it, and the else branch stores the session in it.
     */
    var receiver: Any? = null

    /**
     * Used when both inputs are known up front. create relies on it to copy receiver and argument
     * unchanged for the kinds that ignore the value passed to invoke.
     */
    constructor(
        receiver: Any?,
        argument: Any?,
        completion: Continuation<Any?>?,
        kind: Int,
    ) : this(argument, completion, kind) {
        this.receiver = receiver
    }

    /**
     * Shorthand for kind 3. The given block becomes argument, and create later sets receiver to
     * the object whose g() result is handed to the block.
     */
    constructor(block: Function2<Any?, Any?, Any?>, completion: Continuation<Any?>?) : this(block, completion, 3)

    /**
     * Entry point as a Function2. value1 is the input for the kinds that take it from the call,
     * and value2 must be the caller's continuation. The copy built by create is what runs, so this
     * instance's label is never advanced here.
     */
    override fun invoke(value1: Any?, value2: Any?): Any? {
        val task = create(value1, value2 as Continuation<*>) as SuspendTask
        return when {
            // Kind 23 always hands Unit back to the caller and discards whatever invokeSuspend
            // returned, including a suspension marker.
            kind == 23 -> {
                task.invokeSuspend(Result.success(Unit))
                Unit
            }
            // Every other kind from 0 to 28 passes the body's result through, so
            // COROUTINE_SUSPENDED reaches the caller when the body parks.
            kind in 0..28 -> task.invokeSuspend(Result.success(Unit))
            else -> {
                task.invokeSuspend(Result.success(Unit))
                // Kinds outside 0..28 reach the else branch of invokeSuspend, which ends only by
                // parking or by throwing, so suspension is always reported.
                COROUTINE_SUSPENDED
            }
        }
    }

    /**
     * Builds the instance that actually runs. The when sorts kinds by where their inputs come
     * from. The first group copies receiver and argument as they are, kind 3 goes through the
     * block constructor, and the third group takes receiver from value. For example, kind 12
     * invoked with a collector c yields SuspendTask(argument, next, 12) with receiver set to c.
     * Any unlisted kind becomes kind 29, which invokeSuspend handles in its else branch.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val next = completion as Continuation<Any?>
        val task = when (kind) {
            0, 2, 6, 7, 8, 14, 15, 17, 18, 19, 20, 22, 23, 24, 26, 28 ->
                SuspendTask(receiver, argument, next, kind)
            3 -> SuspendTask(argument as Function2<Any?, Any?, Any?>, next).also { it.receiver = value }
            1, 4, 5, 9, 10, 11, 12, 13, 16, 21, 25, 27 ->
                SuspendTask(argument, next, kind).also { it.receiver = value }
            else -> SuspendTask(argument, next, 29).also { it.receiver = value }
        }
        return task as Continuation<Unit>
    }

    /** Starts the work on the first pass and finishes with Unit once it has completed. */
    private inline fun runOnce(result: Result<Any?>, start: () -> Any?): Any? {
        when (label) {
            0 -> {
                result.throwOnFailure()
                if (start() === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            // On resume, an exception from the awaited call arrives as a failed Result and is
            // rethrown here, failing this task.
            1 -> result.throwOnFailure()
            else -> throw IllegalStateException(RESUME_ERROR)
        }
        return Unit
    }

    /**
     * Dispatches on kind on every pass. Locals do not survive a suspension, so each branch
     * re-reads its inputs from receiver and argument. Only values that must outlive a suspension,
     * such as kind 3's preferences, are parked in receiver.
     */
    public override fun invokeSuspend(`$result`: Result<Any?>): Any? {
        when (kind) {
            0 -> return runOnce(`$result`) {
                // The list is created anew on each run, so nothing gathered by an earlier task
                // carries over into this one.
                val pressed = ArrayList<Any?>()
                val interactions = (receiver as k).a()
                val collector = f_2(0, pressed, argument as c1_2<Any?>)
                // label must change before the call. If the call suspends and later resumes this
                // task, invokeSuspend has to land in the label 1 branch rather than start the work
                // again.
                label = 1
                interactions.a(collector, this)
            }
            1 -> return runOnce(`$result`) {
                val owner = argument as c1.b_2
                val scope = receiver as b0_2
                val source = owner.w.a()
                val collector = f_2(2, owner, scope)
                label = 1
                source.a(collector, this)
            }
            2 -> return runOnce(`$result`) {
                val animatable = (receiver as c1.o_2).c as v.b_2
                val spec = argument as v.i_2
                label = 1
                v.b_2.c(animatable, 0f, spec, this, 12)
            }
            // Unlike the runOnce branches, this returns the preferences read at the start instead
            // of Unit, so the block's own result is ignored.
            3 -> when (label) {
                0 -> {
                    `$result`.throwOnFailure()
                    val preferences = (receiver as c5.b_2).g()
                    val block = argument as Function2<Any?, Any?, Any?>
                    // The preferences are stored in receiver so they are still available if the
                    // block suspends and this task resumes at label 1.
                    receiver = preferences
                    label = 1
                    if (block.invoke(preferences, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    return preferences
                }
                1 -> {
                    // After a resume, receiver already holds the preferences stored before the
                    // block ran.
                    val preferences = receiver
                    `$result`.throwOnFailure()
                    return preferences
                }
                else -> throw IllegalStateException(RESUME_ERROR)
            }
            4 -> return runOnce(`$result`) {
                val scope = receiver as u_2
                val handler = l5_2(argument as g5_2, null, 0)
                label = 1
                d2_2.d(scope, handler, this)
            }
            5 -> return runOnce(`$result`) {
                val scope = receiver as u_2
                val handler = f7_2(argument as rf.a_2, 0)
                label = 1
                c2_2.e(scope, null, handler, this, 7)
            }
            // Waits out a display time for the item in receiver and then dismisses it. When
            // receiver is null, the branch returns Unit at once without waiting.
            6 -> {
                val snackbar = receiver as a9_2?
                when (label) {
                    0 -> {
                        `$result`.throwOnFailure()
                        if (snackbar == null) return Unit
                        val duration = snackbar.a.b
                        val accessibility = argument as t2.e_2?
                        var timeout = Long.MAX_VALUE
                        // u8_2.d maps the duration to 0, 1 or 2, which select a base of 4000,
                        // 10000 or Long.MAX_VALUE. Any other index throws.
                        val baseTimeout = when (u8_2.d(duration)) {
                            0 -> 4000L
                            1 -> 10000L
                            2 -> Long.MAX_VALUE
                            else -> throw NoWhenBranchMatchedException()
                        }
                        // With an accessibility object, finite bases on API 29 or newer are passed
                        // to x0_2.a. Its answer replaces Long.MAX_VALUE unless it is
                        // Int.MAX_VALUE. For example, a base of 4000 answered with 12000 waits
                        // 12000. An answer of Int.MAX_VALUE leaves the wait unlimited. On older
                        // APIs, or when the base is unlimited, the base is used unchanged.
                        if (accessibility != null) {
                            val manager = (accessibility as t2.f_2).a
                            // Only bases below Int.MAX_VALUE are adjusted, because x0_2.a takes an
                            // Int.
                            if (baseTimeout < 2147483647L && Build.VERSION.SDK_INT >= 29) {
                                val adjusted = x0_2.a(manager, baseTimeout.toInt(), 3)
                                if (adjusted != Int.MAX_VALUE) {
                                    timeout = adjusted.toLong()
                                }
                            } else {
                                timeout = baseTimeout
                            }
                        } else {
                            timeout = baseTimeout
                        }
                        label = 1
                        if (d0_2.k(timeout, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> `$result`.throwOnFailure()
                    else -> throw IllegalStateException(RESUME_ERROR)
                }
                // snackbar cannot be null here because the null case returned before the wait.
                // Dismissed is delivered only when y() returns true.
                val continuation = snackbar!!.b
                if (continuation.y()) {
                    continuation.i(l9_2.Dismissed)
                }
                return Unit
            }
            // Has two suspension points: label 1 waits for the subscriber map and label 2 waits
            // for settings.b. Registration continues only if some subscriber's a.a() is true. The
            // enable flag is then taken from settings.a first and settings.b second, and defaults
            // to true when both are null.
            7 -> {
                val sessions = receiver as de.o_2
                val settings = sessions.b
                var enabled = true
                // On label 2 the subscriber checks are skipped entirely. The resume only rethrows
                // a failure before the flag is resolved.
                if (label != 2) {
                    val subscribers: Any?
                    when (label) {
                        0 -> {
                            `$result`.throwOnFailure()
                            val dependencies = ee.c_2.a
                            label = 1
                            subscribers = dependencies.b(this)
                            if (subscribers === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        }
                        1 -> {
                            `$result`.throwOnFailure()
                            // On resume, the map arrives as the value of the delivered result.
                            subscribers = `$result`.value
                        }
                        else -> throw IllegalStateException(RESUME_ERROR)
                    }
                    if ((subscribers as Map<*, *>).values.any { (it as ad.k).a.a() }) {
                        label = 2
                        if (settings.b(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    } else {
                        Log.d("FirebaseSessions", "No Sessions subscribers. Not listening to lifecycle events.")
                        return Unit
                    }
                } else {
                    `$result`.throwOnFailure()
                }
                // For example, null from settings.a and false from settings.b disables
                // registration, while null from both keeps the default of true.
                val localEnabled = settings.a.a()
                if (localEnabled != null) {
                    enabled = localEnabled
                } else {
                    val remoteEnabled = settings.b.a()
                    if (remoteEnabled != null) {
                        enabled = remoteEnabled
                    }
                }
                if (!enabled) {
                    Log.d("FirebaseSessions", "Sessions SDK disabled. Not listening to lifecycle events.")
                } else {
                    val app = sessions.a
                    val listener = a7.n_2(21)
                    app.a()
                    app.j.add(listener)
                }
                return Unit
            }
            // The first attempt stores an update through sessions.e. Success, whether immediate or
            // on resume, returns Unit inside the when. Only an exception from that attempt reaches
            // the fallback path below.
            8 -> {
                val session = argument as g0_2
                val sessions = receiver as b1
                // The when yields the caught exception, and every non-failing path returns inside
                // it, so the code after it is the failure path only.
                val error: Exception = when (label) {
                    0 -> {
                        `$result`.throwOnFailure()
                        try {
                            val store = sessions.e
                            val update = z0(sessions, null, 1)
                            label = 1
                            if (store.a(update, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                            return Unit
                        } catch (e: Exception) {
                            e
                        }
                    }
                    1 -> try {
                        `$result`.throwOnFailure()
                        return Unit
                    } catch (e: Exception) {
                        e
                    }
                    // Label 2 is the resume after the fallback call below and ends the task.
                    2 -> {
                        `$result`.throwOnFailure()
                        return Unit
                    }
                    else -> throw IllegalStateException(RESUME_ERROR)
                }
                Log.d("FirebaseSessions", "App foregrounded, failed to update data. Message: " + error.message)
                // The fallback runs only when sessions.d accepts the session. It derives new
                // details, stores an updated copy in sessions.h, passes o0_2 to d0_2.v on the
                // controller's scope, and then awaits b1.a with FALLBACK.
                if (sessions.d(session)) {
                    val details = sessions.b.a(session.a)
                    sessions.h = g0_2.a(session, details, null, null, 4)
                    val controller = sessions.c as q0_2
                    d0_2.v(d0_2.c(controller.e), null, o0_2(controller, details, null), 3)
                    val sessionId = details.a
                    label = 2
                    if (b1.a(sessions, sessionId, y0.FALLBACK, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return Unit
            }
            9 -> {
                // value is only replaced in the failure case, so the outcome distinguishes success
                // from failure. Success ends with Unit inside eg.j_2.
                var value: Any? = Unit
                val outcome: Any? = when (label) {
                    0 -> {
                        `$result`.throwOnFailure()
                        val channel = argument as r_2
                        try {
                            label = 1
                            val sent = channel.k(this, value)
                            if (sent === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                            value
                        } catch (e: Throwable) {
                            // A failure thrown directly by channel.k is captured here instead of
                            // escaping, just as a failure delivered on resume is at label 1.
                            createFailure(e)
                        }
                    }
                    1 -> try {
                        `$result`.throwOnFailure()
                        value
                    } catch (e: Throwable) {
                        createFailure(e)
                    }
                    else -> throw IllegalStateException(RESUME_ERROR)
                }
                if (outcome is Result.Failure) {
                    // The failure's exception is wrapped by eg.h_2 before the final wrap by
                    // eg.j_2.
                    value = eg.h_2(outcome.exception)
                }
                return eg.j_2(value)
            }
            // Reads up to four optional settings from the app_quality object of the fetched JSON
            // and stores them with the fetch time. A key that is absent leaves its setting null. A
            // JSONException part way through keeps the fields already read and leaves the rest
            // null.
            10 -> return runOnce(`$result`) {
                val settings = argument as ge.c_2
                val json = receiver as JSONObject
                Log.d("FirebaseSessions", "Fetched settings: $json")
                var cacheDuration: Int? = null
                var sessionsEnabled: Boolean? = null
                var samplingRate: Double? = null
                var sessionTimeout: Int? = null
                // Without app_quality every setting stays null, and the cache duration falls back
                // to ge.c_2.g.
                if (json.has("app_quality")) {
                    val quality = json.get("app_quality") as JSONObject
                    try {
                        sessionsEnabled = if (quality.has("sessions_enabled")) {
                            quality.get("sessions_enabled") as Boolean?
                        } else {
                            null
                        }
                        samplingRate = if (quality.has("sampling_rate")) {
                            quality.get("sampling_rate") as Double?
                        } else {
                            null
                        }
                        sessionTimeout = if (quality.has("session_timeout_seconds")) {
                            quality.get("session_timeout_seconds") as Int?
                        } else {
                            null
                        }
                        if (quality.has("cache_duration")) {
                            cacheDuration = quality.get("cache_duration") as Int?
                        }
                    } catch (e: JSONException) {
                        Log.e("FirebaseSessions", "Error parsing the configs remotely fetched: ", e)
                    }
                }
                val cache = settings.e
                // For example, a cache_duration of 3600 is stored as is, and when the key is
                // absent ge.c_2.g is stored instead.
                val duration = cacheDuration ?: ge.c_2.g
                val fetchedAt = settings.a.a().c
                val fetched = ge.g_2(sessionsEnabled, samplingRate, sessionTimeout, duration, fetchedAt)
                label = 1
                cache.c(fetched, this)
            }
            11 -> return runOnce(`$result`) {
                val producer = receiver as eg.p_2
                val flow = argument as gg.d_2
                label = 1
                flow.d(producer, this)
            }
            12 -> return runOnce(`$result`) {
                val collector = receiver as fg.j_2
                val flow = argument as gg.e_2
                label = 1
                flow.h(collector, this)
            }
            13 -> return runOnce(`$result`) {
                // Forwards the value supplied to invoke, unchanged, to the collector taken from
                // argument.
                val value = receiver
                val collector = argument as fg.j_2
                label = 1
                collector.g(value, this)
            }
            14 -> return runOnce(`$result`) {
                val flow = receiver as fg.i_2
                val collector = r2_2(argument as s1_2, 1)
                label = 1
                flow.a(collector, this)
            }
            15 -> return runOnce(`$result`) {
                val scope = receiver as u_2
                val handler = i0.e_2(argument as i0.b_2, null, 0)
                label = 1
                d2_2.d(scope, handler, this)
            }
            // Waits for initializer.ready and then runs the companion starter with the app. A
            // failure while waiting propagates and fails the task. A failure of the starter,
            // thrown directly or delivered on resume, is caught, and the task still ends with
            // Unit.
            16 -> {
                val initializer = argument as AppInitializer
                when (label) {
                    0 -> {
                        `$result`.throwOnFailure()
                        val ready = initializer.ready
                        label = 1
                        if (ready.a(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> `$result`.throwOnFailure()
                    2 -> {
                        try {
                            `$result`.throwOnFailure()
                        } catch (e: Throwable) {
                            createFailure(e)
                        }
                        return Unit
                    }
                    else -> throw IllegalStateException(RESUME_ERROR)
                }
                try {
                    val starter = af.m_2.Companion
                    val app = initializer.app
                    // receiver is cleared before the second suspension, and this branch never
                    // reads it afterwards.
                    receiver = null
                    label = 2
                    if (starter.b(app, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                } catch (e: Throwable) {
                    createFailure(e)
                }
                return Unit
            }
            17 -> return runOnce(`$result`) {
                val state = receiver as j0.f_2
                val target = argument as f0.m_2
                label = 1
                v8.d_2.m(state, target, this)
            }
            // Guards against nested edits with the editing flag. Entering while it is true throws.
            // Every exit after it is set resets it to false: success, a thrown exception, a failed
            // resume or a failed cast. The flag stays true while the update is suspended, so an
            // edit started from inside the transform finds it true and throws before touching the
            // store.
            18 -> {
                val storage = receiver as JavaDataStorage
                val editing = storage.editing
                val updated: Any?
                when (label) {
                    0 -> {
                        `$result`.throwOnFailure()
                        if (editing.get() == true) {
                            throw IllegalStateException("Don't call JavaDataStorage.edit() from within an existing edit() callback.\nThis causes deadlocks, and is generally indicative of a code smell.\nInstead, either pass around the initial `MutablePreferences` instance, or don't do everything in a single callback. ")
                        }
                        editing.set(true)
                        updated = try {
                            val dataStore = storage.dataStore
                            val transform = d1_2(argument as rf.c_2, null, 2)
                            label = 1
                            f6.d_2.p(dataStore, transform, this)
                        } catch (e: Throwable) {
                            editing.set(false)
                            throw e
                        }
                        // The suspension check comes after the try, so a suspended update returns
                        // with editing still true, and the label 1 branch clears it later.
                        if (updated === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> updated = try {
                        `$result`.throwOnFailure()
                        `$result`.value
                    } catch (e: Throwable) {
                        editing.set(false)
                        throw e
                    }
                    else -> throw IllegalStateException(RESUME_ERROR)
                }
                val preferences = try {
                    updated as c5.b_2?
                } catch (e: Throwable) {
                    editing.set(false)
                    throw e
                }
                editing.set(false)
                return preferences
            }
            // Reads the current data once and looks up the key given in argument. It returns the
            // stored value, or -1L when the data is null or has no entry for the key.
            19 -> {
                val value: Any?
                when (label) {
                    0 -> {
                        `$result`.throwOnFailure()
                        val data = (receiver as JavaDataStorage).dataStore.b()
                        label = 1
                        value = l0_2.k(data, this)
                        if (value === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> {
                        `$result`.throwOnFailure()
                        value = `$result`.value
                    }
                    else -> throw IllegalStateException(RESUME_ERROR)
                }
                val preferences = value as c5.b_2?
                if (preferences != null) {
                    val stored = preferences.c(argument as c5.e_2)
                    if (stored != null) {
                        return stored
                    }
                }
                // For example, a key that was never written falls through to here and yields -1L.
                return -1L
            }
            20 -> return runOnce(`$result`) {
                val scope = receiver as u_2
                val state = argument as p1_2
                val handler = a0_2(state, 1)
                label = 1
                c2_2.e(scope, null, handler, this, 7)
            }
            // Removes the entry whose key is derived from argument. If one was present, it shuts
            // that entry down: f6.d_2.g on its c, b set to false, and l.d(null). A missing key
            // does nothing. Nothing here suspends, so the block ends with Unit right after setting
            // label.
            21 -> return runOnce(`$result`) {
                val sessions = receiver as s5.l_2
                val key = pc.n_2.v((argument as m5.c_2).a)
                label = 1
                val session = sessions.a.remove(key) as m5.l_2?
                if (session != null) {
                    f6.d_2.g(session.c)
                    session.b.set(false)
                    session.l.d(null)
                }
                Unit
            }
            // Errors from the update are logged instead of thrown, and cancellation is swallowed.
            // The task therefore ends with Unit unless the starting result is a failure or label
            // is out of range.
            22 -> {
                when (label) {
                    0 -> `$result`.throwOnFailure()
                    1 -> {}
                    else -> throw IllegalStateException(RESUME_ERROR)
                }
                try {
                    // The label check sits inside the try, so a failure delivered on resume is
                    // logged in the same way as one thrown directly.
                    if (label == 0) {
                        val context = receiver as Context
                        val widgetReceiver = argument as s0_2
                        val manager = m5.o0_2(context)
                        val widget = widgetReceiver.glanceAppWidget
                        label = 1
                        if (manager.c(widgetReceiver, widget, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    } else {
                        `$result`.throwOnFailure()
                    }
                } catch (e: CancellationException) {
                    // Cancellation ends the update without being reported.
                } catch (e: Throwable) {
                    Log.e("GlanceAppWidget", "Error in Glance App Widget", e)
                }
                return Unit
            }
            // Reads action parameters from the intent's extras and copies them into a fresh
            // parameter map. It then instantiates the named callback class by reflection and runs
            // its onAction with the Context from argument. Cancellation is rethrown, while any
            // other error, including a missing extra, is logged and the task ends with Unit.
            23 -> {
                val intent = receiver as Intent
                when (label) {
                    0 -> `$result`.throwOnFailure()
                    1 -> {}
                    else -> throw IllegalStateException(RESUME_ERROR)
                }
                try {
                    if (label == 1) {
                        `$result`.throwOnFailure()
                    } else {
                        val extras = intent.extras
                            ?: throw IllegalArgumentException("The intent must have action parameters extras.")
                        val parameters: BaseBundle = extras.getBundle("ActionCallbackBroadcastReceiver:parameters")
                            ?: throw IllegalArgumentException("The intent must contain a parameters bundle using extra: ActionCallbackBroadcastReceiver:parameters")
                        val values = dd.t1_2.E().a
                        // A null value removes its key instead of being stored, so the map only
                        // holds non-null entries.
                        for (key in parameters.keySet()) {
                            val parameterKey = l5.c_2(key)
                            val value = parameters.get(key)
                            values.get(parameterKey)
                            if (value == null) {
                                values.remove(parameterKey)
                                continue
                            }
                            values.put(parameterKey, value)
                        }
                        // The checked state is copied only when the extra is present, so its
                        // absence leaves the key out rather than storing false.
                        if (extras.containsKey("android.widget.extra.CHECKED")) {
                            val checkedKey = n5.e_2.a_3
                            val checked = extras.getBoolean("android.widget.extra.CHECKED")
                            values.get(checkedKey)
                            values.put(checkedKey, checked)
                        }
                        val callbackClass = extras.getString("ActionCallbackBroadcastReceiver:callbackClass")
                            ?: throw IllegalArgumentException("The intent must contain a work class name string using extra: ActionCallbackBroadcastReceiver:callbackClass")
                        // The id is checked with hasExtra because getInt returns 0 for a missing
                        // key, which could not be told apart from a real id of 0.
                        if (!intent.hasExtra("ActionCallbackBroadcastReceiver:appWidgetId")) {
                            throw IllegalArgumentException("To update the widget, the intent must contain the AppWidgetId integer using extra: ActionCallbackBroadcastReceiver:appWidgetId")
                        }
                        val appWidgetId = extras.getInt("ActionCallbackBroadcastReceiver:appWidgetId")
                        // label moves to 1 before the callback starts, so a resume after the
                        // callback suspends only checks its result.
                        label = 1
                        val callbackType = n5.a_2::class.java
                        val loaded = Class.forName(callbackClass)
                        // The class must be a subtype of n5.a_2 and have a no-argument
                        // constructor. Otherwise the resulting exception is logged by the catch
                        // below.
                        if (!callbackType.isAssignableFrom(loaded)) {
                            throw IllegalStateException("Provided class must implement ActionCallback.")
                        }
                        val callback = loaded.getDeclaredConstructor().newInstance() as n5.a_2?
                            ?: throw NullPointerException("null cannot be cast to non-null type androidx.glance.appwidget.action.ActionCallback")
                        // The callback runs with this task as its continuation; label 1 takes its result.
                        val started = suspend { callback.onAction(argument as Context, AppWidgetId(appWidgetId), values.parameters) }
                            .startCoroutineUninterceptedOrReturn(this)
                        if (started === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    Log.e("GlanceAppWidget", "Error in Glance App Widget", e)
                }
                return Unit
            }
            24 -> return runOnce(`$result`) {
                val target = receiver as oe.g_2
                val name = argument as String
                label = 1
                oe.g_2.b(target, name, this)
            }
            25 -> return runOnce(`$result`) {
                val sessions = receiver as s5.l_2
                // Same teardown as kind 21, but keyed directly by the a field of the entry given
                // in argument.
                val key = (argument as m5.l_2).a
                label = 1
                val session = sessions.a.remove(key) as m5.l_2?
                if (session != null) {
                    f6.d_2.g(session.c)
                    session.b.set(false)
                    session.l.d(null)
                }
                Unit
            }
            26 -> return runOnce(`$result`) {
                // Builds a kind 25 task with no completion and hands it to sessions.a as the
                // block. Because create fills receiver from the invoke value, that value is what
                // kind 25 treats as the entry map, and this task's argument is the entry to close.
                val sessions = (receiver as SessionWorker).r
                val close = SuspendTask(argument, null, 25)
                label = 1
                (sessions as s5.m_2).a(close, this)
            }
            // Builds two blocks from the scope in receiver and the worker in argument, and
            // combines them with the worker's context i.
            27 -> {
                val worker = argument as SessionWorker
                val value: Any?
                when (label) {
                    0 -> {
                        `$result`.throwOnFailure()
                        val scope = receiver as y_2
                        val context = worker.i
                        val sessionBlock = s5.p_2(scope, worker, null, 0)
                        val workerBlock = e1.p_2(worker, scope, null)
                        label = 1
                        value = d0_2.j(androidx.lifecycle.l0_2(context, workerBlock, sessionBlock, null, 11), this)
                    }
                    1 -> {
                        `$result`.throwOnFailure()
                        value = `$result`.value
                    }
                    else -> throw IllegalStateException(RESUME_ERROR)
                }
                // Returning value directly also returns COROUTINE_SUSPENDED when d0_2.j parks, so
                // no explicit check is needed. After a resume, the delivered value becomes the
                // result.
                return value
            }
            28 -> {
                val value: Any? = when (label) {
                    0 -> {
                        `$result`.throwOnFailure()
                        val source = receiver as s9.f_2
                        val target = argument as da.i_2
                        label = 1
                        s9.f_2.a(source, target, 1, this)
                    }
                    1 -> {
                        `$result`.throwOnFailure()
                        `$result`.value
                    }
                    else -> throw IllegalStateException(RESUME_ERROR)
                }
                // The result of s9.f_2.a, or the value delivered on resume, is returned unchanged,
                // and a suspension marker passes straight through.
                return value
            }
            else -> {
                // This branch never finishes normally. After starting the input service, it parks
                // on the continuation that cg.l_2 builds over this task, and receiver keeps the
                // session while it waits.
                when (label) {
                    0 -> {
                        `$result`.throwOnFailure()
                        val session = receiver as t1_2
                        val owner = argument as p0_2
                        receiver = session
                        label = 1
                        val continuation = cg.l_2(1, ob.a_2.B(this))
                        continuation.t()
                        val inputService = owner.j
                        val state = inputService.a
                        // state.c() runs first, and then the c0_2 built from the service and that
                        // state is published through inputService.b.
                        state.c()
                        val started = c0_2(inputService, state)
                        inputService.b.set(started)
                        continuation.v(a2.o_2(22, session, owner))
                        if (continuation.r() === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> `$result`.throwOnFailure()
                    else -> throw IllegalStateException(RESUME_ERROR)
                }
                // Execution reaches here only when the wait ends without an exception, either at
                // once or on resume. This branch has no normal result, which matches invoke always
                // reporting suspension for this kind.
                throw KotlinNothingValueException()
            }
        }
    }
}
