/*
 * Implements thirty suspendable bodies in one state-machine class, and caseIndex chooses which
 * body an instance runs: 0 through 28 each have their own body, and any other value runs the last
 * one. Callers build an instance holding the captures for one case. invoke then asks j for a fresh
 * instance that carries those captures, the incoming value and the completion, and starts that
 * instance's l with Unit as the first result. l keeps its resume point in label. The looping and
 * multi-step cases park iterators, locks, executors and pending failures in receiver and
 * firstCapture, so a later call of l with the resumed result continues where it stopped. The
 * bodies range from flow and channel collection to upload cancellation posts, a location request,
 * a preference edit, directory watching and a page fetch.
 */
package androidx.lifecycle

import android.content.Context
import android.location.LocationManager
import android.os.CancellationSignal
import androidx.work.CoroutineWorker
import dd.t1_2
import h1.r2_2
import h1.s1_2
import h1.t2_2
import h1.z1_2
import java.io.File
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.channels.ClosedSendChannelException
import me.ApiSuccess
import pages.PageRepository
import reels.ReelSource
import reels.ReelUpload
import reels.ReelUploader
import settings.PreferenceWriter
import app.prefs.SettingsStore
import app.ui4.p2_2
import app.ui4.q1_2
import app.ui6.p1_2
import app.ui6.r1_2

/**
 * Suspend lambda shared by several call sites; [caseIndex] selects which body runs.
 */
class o0_2(
    @JvmField var receiver: Any?,
    first: Any?,
    second: Any?,
    completion: gf.c_2?,
    @JvmField val caseIndex: Int,
) : jf.i_2(2, completion), rf.e_2 {

    /**
     * Resume point of l. It is 0 on the first run and afterwards holds the value a case stored
     * just before its last suspending call. Every case rejects any value it never stores by
     * throwing an IllegalStateException.
     */
    @JvmField var label: Int = 0

    /**
     * Not final: cases 12, 15, 20, 22 and 26 and watchParentDirectory overwrite it with loop or resume
     * state. After the first suspension it may no longer hold the constructor argument.
     */
    @JvmField var firstCapture: Any?
    @JvmField val secondCapture: Any?

    init {
        // Instances made through the three-argument constructor start with null here. Their
        // state-0 code reads only secondCapture and receiver, so this null is never cast.
        firstCapture = first
        // Never reassigned after construction, so resumed steps can read it again. Cases 15, 22
        // and 26 re-read their main object from it on every call of l.
        secondCapture = second
    }

    /**
     * Builds a case-0 instance: host becomes firstCapture and the block becomes secondCapture.
     * receiver stays null until j copies the scope value into a fresh instance.
     */
    constructor(host: v0_2?, block: rf.e_2?, completion: gf.c_2?) :
        this(null, host, block as jf.i_2?, completion, 0)

    /**
     * Used by cases 15, 20, 22, 26 and 28, whose only capture is the second argument.
     */
    constructor(second: Any?, completion: gf.c_2?, caseIndex: Int) :
        this(null, null, second, completion, caseIndex)

    /**
     * Used by cases that capture two objects. receiver is left null here and, where a case needs
     * it, is filled from j's value argument.
     */
    constructor(first: Any?, second: Any?, completion: gf.c_2?, caseIndex: Int) :
        this(null, first, second, completion, caseIndex)

    /**
     * Case-2 constructor: value goes straight into receiver, the block into firstCapture and the
     * scope into secondCapture, so j for case 2 can rebuild the instance from its own fields.
     */
    constructor(block: rf.e_2?, value: Any?, scope: cg.b0_2?, completion: gf.c_2?) :
        this(value, block, scope, completion, 2)

    /**
     * Creates the instance that actually runs: a new object of the same case, built from this
     * object's captures and the given completion, so repeated invocations never share label or
     * loop state. Most two-capture cases put value in receiver. Cases 2, 10, 11, 13, 14, 16, 17,
     * 23, 24 and the last case instead carry this object's receiver forward and ignore value, and
     * cases 6, 15, 18, 20 and 22 leave receiver null. Example: case 1 with value S yields a copy
     * whose receiver is S, which l then casts to cg.b0_2.
     */
    override fun j(completion: gf.c_2, value: Any?): gf.c_2 {
        // Each branch casts the captures back to the types its case stores, so the constructor
        // used for a case fixes which field holds what.
        when (caseIndex) {
            0 -> {
                val copy = o0_2(firstCapture as v0_2?, secondCapture as jf.i_2? as rf.e_2?, completion)
                copy.receiver = value
                return copy
            }
            1 -> {
                val copy = o0_2(firstCapture as b0.k?, secondCapture as c1.a_2?, completion, 1)
                copy.receiver = value
                return copy
            }
            2 -> return o0_2(firstCapture as rf.e_2?, receiver, secondCapture as cg.b0_2?, completion)
            3 -> {
                val copy = o0_2(firstCapture as rf.a_2?, secondCapture as rf.e_2?, completion, 3)
                copy.receiver = value
                return copy
            }
            4 -> {
                val copy = o0_2(firstCapture as rf.f_2?, secondCapture as e1.t_2?, completion, 4)
                copy.receiver = value
                return copy
            }
            5 -> {
                val copy = o0_2(firstCapture as rf.g_2?, secondCapture as e1.t_2?, completion, 5)
                copy.receiver = value
                return copy
            }
            6 -> return o0_2(firstCapture as e9.i_2?, secondCapture as CoroutineWorker?, completion, 6)
            7 -> {
                val copy = o0_2(firstCapture as fg.j_2?, secondCapture as gg.d_2?, completion, 7)
                copy.receiver = value
                return copy
            }
            8 -> {
                val copy = o0_2(firstCapture as z1_2?, secondCapture as h1.y0?, completion, 8)
                copy.receiver = value
                return copy
            }
            9 -> {
                val copy = o0_2(firstCapture as gf.h_2?, secondCapture as fg.i_2?, completion, 9)
                copy.receiver = value
                return copy
            }
            10 -> return o0_2(receiver as j0.f_2?, firstCapture as s2.f1_2?, secondCapture as b5.b_2?, completion, 10)
            11 -> return o0_2(receiver as SettingsStore?, firstCapture as c5.e_2?, secondCapture as Long?, completion, 11)
            12 -> {
                val copy = o0_2(firstCapture as LocationManager?, secondCapture as String?, completion, 12)
                copy.receiver = value
                return copy
            }
            13 -> return o0_2(receiver as m5.h0_2?, firstCapture as Context?, secondCapture as m5.c_2?, completion, 13)
            14 -> return o0_2(receiver as v.x0_2?, firstCapture as h1.c1_2<*>?, secondCapture as h1.g1_2?, completion, 14)
            15 -> return o0_2(secondCapture as ReelUploader?, completion, 15)
            16 -> return o0_2(receiver as ReelUploader?, firstCapture as ReelSource?, secondCapture as String?, completion, 16)
            17 -> return o0_2(receiver as s0.e_2?, firstCapture as t0.f_2?, secondCapture as s0.d_2?, completion, 17)
            18 -> return o0_2(firstCapture as s0.f_2?, secondCapture as t0.f_2?, completion, 18)
            19 -> {
                val copy = o0_2(firstCapture as rf.e_2?, secondCapture as n6.e_2?, completion, 19)
                copy.receiver = value
                return copy
            }
            20 -> return o0_2(secondCapture as eg.c_2?, completion, 20)
            21 -> {
                val copy = o0_2(firstCapture as p1_2?, secondCapture as h1.c1_2<*>?, completion, 21)
                copy.receiver = value
                return copy
            }
            22 -> return o0_2(secondCapture as e6.f_2?, completion, 22)
            23 -> return o0_2(receiver as b0.l_2?, firstCapture as b0.n_2?, secondCapture as x.r_2?, completion, 23)
            24 -> return o0_2(receiver as b0.l_2?, firstCapture as b0.j_2?, secondCapture as cg.o0_2?, completion, 24)
            25 -> {
                val copy = o0_2(firstCapture as t2_2?, secondCapture as v.b_2?, completion, 25)
                copy.receiver = value
                return copy
            }
            26 -> {
                val copy = o0_2(secondCapture as y4.x_2?, completion, 26)
                copy.receiver = value
                return copy
            }
            27 -> {
                val copy = o0_2(firstCapture as y4.x_2?, secondCapture as rf.e_2?, completion, 27)
                copy.receiver = value
                return copy
            }
            28 -> {
                val copy = o0_2(secondCapture as File?, completion, 28)
                copy.receiver = value
                return copy
            }
            else -> return o0_2(receiver as PageRepository?, firstCapture as String?, secondCapture as h1.c1_2<*>?, completion, 29)
        }
    }

    /**
     * p1 is handed to j as the value and p2 must be the completion; l of the fresh copy then
     * starts with Unit as its first result.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Case 6 discards whatever l returns, including the suspension marker, and reports Unit to
        // the caller. Every other case returns l's result unchanged.
        if (caseIndex == 6) {
            val unit = cf.b0_2.a
            (j(p2 as gf.c_2, p1) as o0_2).l(unit)
            return unit
        }
        return (j(p2 as gf.c_2, p1) as o0_2).l(cf.b0_2.a)
    }

    /**
     * Runs the selected case from the step recorded in label. Returning the suspension marker
     * means the case is waiting and l will be called again with the resumed result. Any other
     * return value is the case's final result, which for most cases is Unit.
     */
    override fun l(result: Any?): Any? {
        // Set only by the last case, when the page response is an ApiSuccess.
        var success: ApiSuccess<*>? = null
        when (caseIndex) {
            0 -> {
                var outcome: Any = hf.a_2.COROUTINE_SUSPENDED
                // State 0 does the work and sets label to 1 before the suspending call. State 1
                // means that call finished later, so only cf.a_2.e on the resumed result remains
                // before Unit is returned. The same two-state shape repeats in most cases below.
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    cf.a_2.e(result)
                } else {
                    cf.a_2.e(result)
                    val scope = receiver as cg.b0_2
                    val defaultDispatcher: jg.e_2 = cg.m0_2.a
                    val mainDispatcher: dg.d_2 = hg.m_2.a.n
                    // Wraps the captured host and block, together with the current scope, into an
                    // n0_2 and runs it through cg.d0_2.E with the value read into mainDispatcher.
                    // When E finishes without suspending, Unit is returned at once.
                    val block = n0_2(firstCapture as v0_2, scope, secondCapture as jf.i_2 as rf.e_2, null)
                    label = 1
                    if (cg.d0_2.E(mainDispatcher, block, this) === outcome) {
                        return outcome
                    }
                }
                outcome = cf.b0_2.a
                return outcome
            }
            1 -> {
                var outcome: Any = hf.a_2.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    cf.a_2.e(result)
                } else {
                    cf.a_2.e(result)
                    val scope = receiver as cg.b0_2
                    // The flow comes from the captured b0.k and is collected into a b0.f_2 built
                    // from the second capture and the scope. The case ends with Unit once
                    // collection returns.
                    val flow: fg.i_2 = (firstCapture as b0.k).a()
                    val collector = b0.f_2(1, secondCapture as c1.a_2, scope)
                    label = 1
                    if (flow.a(collector, this) === outcome) {
                        return outcome
                    }
                }
                outcome = cf.b0_2.a
                return outcome
            }
            2 -> {
                var outcome: Any = hf.a_2.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    cf.a_2.e(result)
                } else {
                    cf.a_2.e(result)
                    // Invokes the captured block with the value fixed at construction, not with
                    // j's value argument.
                    val block = firstCapture as rf.e_2
                    val value = receiver
                    label = 1
                    if (block.invoke(value, this) === outcome) {
                        return outcome
                    }
                }
                // Reached only after the block has returned, either directly or through a resume.
                // So cg.d0_2.h on the captured scope always follows the block and is skipped if
                // the block throws.
                cg.d0_2.h(secondCapture as cg.b0_2, e1.e_2())
                outcome = cf.b0_2.a
                return outcome
            }
            3 -> {
                var outcome: Any = hf.a_2.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    cf.a_2.e(result)
                } else {
                    cf.a_2.e(result)
                    val scope = receiver as cg.b0_2
                    // A fresh kotlin.jvm.internal.x_2 is created on every run and handed to the
                    // collector with the scope and the block. The flow itself is built by h1.c_2.A
                    // from the captured rf.a_2.
                    val ref = kotlin.jvm.internal.x_2()
                    val flow: fg.g0_2 = h1.c_2.A(firstCapture as rf.a_2)
                    val collector = e1.k(ref, scope, secondCapture as rf.e_2, 0)
                    label = 1
                    if (flow.a(collector, this) === outcome) {
                        return outcome
                    }
                }
                outcome = cf.b0_2.a
                return outcome
            }
            4 -> {
                var outcome: Any = hf.a_2.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    cf.a_2.e(result)
                } else {
                    cf.a_2.e(result)
                    val scope = receiver as e1.l0_2
                    val block = firstCapture as rf.f_2
                    // The block's first argument is the l field of the second capture, and its
                    // second argument is this case's receiver cast to e1.l0_2.
                    val target: e1.q_2 = (secondCapture as e1.t_2).l
                    label = 1
                    if (block.b(target, scope, this) === outcome) {
                        return outcome
                    }
                }
                outcome = cf.b0_2.a
                return outcome
            }
            5 -> {
                var outcome: Any = hf.a_2.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    cf.a_2.e(result)
                } else {
                    cf.a_2.e(result)
                    // Here the value is a cf.k pair. Its i part must be an e1.l0_2, and its j part
                    // is passed unchanged as the third argument of the block's h.
                    val pair = receiver as cf.k
                    val scope = pair.i as e1.l0_2
                    val second = pair.j
                    val block = firstCapture as rf.g_2
                    val target: e1.q_2 = (secondCapture as e1.t_2).l
                    label = 1
                    if (block.h(target, scope, second, this) === outcome) {
                        return outcome
                    }
                }
                outcome = cf.b0_2.a
                return outcome
            }
            6 -> {
                val state = label
                if (state == 0) {
                    cf.a_2.e(result)
                    receiver = firstCapture as e9.i_2
                    label = 1
                    throw IllegalStateException("Not implemented")
                }
                if (state != 1) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Resuming in state 1 reads back the object stored in receiver during state 0 and
                // passes the resumed result to its i.i.
                val future = receiver as e9.i_2
                cf.a_2.e(result)
                future.i.i(result)
                return cf.b0_2.a
            }
            7 -> {
                var done: Any = cf.b0_2.a
                val suspended = hf.a_2.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    cf.a_2.e(result)
                } else {
                    cf.a_2.e(result)
                    val scope = receiver as cg.b0_2
                    val collector = firstCapture as fg.j_2
                    val channel: eg.q_2 = (secondCapture as gg.d_2).g(scope)
                    label = 1
                    // fg.l0_2.h receives the captured collector, the channel made by the second
                    // capture's g for this scope, and true as its third argument.
                    val emitted = fg.l0_2.h(collector, channel, true, this)
                    // Any result other than the suspension marker is reported as Unit, and only
                    // the marker itself is passed through. Example: h returning Unit or any other
                    // object leaves done as Unit.
                    if ((if (emitted !== suspended) done else emitted) === suspended) {
                        done = suspended
                    }
                }
                return done
            }
            8 -> {
                var outcome: Any = hf.a_2.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    cf.a_2.e(result)
                    // After a resume, the resumed result only goes through cf.a_2.e, and Unit is
                    // returned whatever its value.
                    outcome = cf.b0_2.a
                } else {
                    cf.a_2.e(result)
                    val scope = receiver as cg.b0_2
                    val runner = firstCapture as z1_2
                    val target = secondCapture as h1.y0
                    label = 1
                    // The call's return value is ignored; this step always reports suspension.
                    runner.b(scope, target, this)
                }
                return outcome
            }
            9 -> {
                val flow = secondCapture as fg.i_2
                val context = firstCapture as gf.h_2
                var outcome: Any = hf.a_2.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    // Labels 1 and 2 come from the two branches of state 0, and both finish the
                    // same way.
                    if (state != 1 && state != 2) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    cf.a_2.e(result)
                } else {
                    cf.a_2.e(result)
                    val producer = receiver as s1_2
                    // When the captured context equals gf.i_2.i, the flow is collected here into
                    // an r2_2 over the producer with label 1. Any other context runs a b0.g_2
                    // block through cg.d0_2.E with that context and label 2.
                    if (context == gf.i_2.i) {
                        val collector = r2_2(producer, 0)
                        label = 1
                        if (flow.a(collector, this) === outcome) {
                            return outcome
                        }
                    } else {
                        val block = b0.g_2(flow, producer, null, 14)
                        label = 2
                        if (cg.d0_2.E(context, block, this) === outcome) {
                            return outcome
                        }
                    }
                }
                outcome = cf.b0_2.a
                return outcome
            }
            10 -> {
                var done: Any = cf.b0_2.a
                val node = receiver as j0.f_2
                val suspended = hf.a_2.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    cf.a_2.e(result)
                } else {
                    cf.a_2.e(result)
                    // responder is the node's w field. rectProvider wraps the node with both
                    // captures and is invoked whenever the current bounds are needed, twice in
                    // this step.
                    val responder: z.g_2 = node.w
                    val rectProvider = j0.d_2(node, firstCapture as s2.f1_2, secondCapture as b5.b_2)
                    label = 1
                    // If rectProvider gives null, or responder.P0 returns true for these bounds
                    // and responder.E, the case completes with Unit at once and queues nothing.
                    val bounds = rectProvider.invoke() as z1.c_2?
                    var outcome: Any?
                    if (bounds != null && !responder.P0(bounds, responder.E)) {
                        // Otherwise a cg.l_2 over this continuation is created and t() is called
                        // on it. A request holding rectProvider and that waiter is then queued,
                        // and the step waits on the waiter.
                        val continuation = cg.l_2(1, ob.a_2.B(this))
                        continuation.t()
                        val request = z.f_2(rectProvider, continuation)
                        val requests: q.y_2 = responder.A
                        val queue = requests.i as j1.e_2<Any?>
                        val requestBounds = rectProvider.invoke() as z1.c_2?
                        if (requestBounds == null) {
                            // A null second reading of the bounds resumes the waiter with Unit
                            // straight away, so the request never enters the queue.
                            continuation.i(done)
                        } else {
                            // v receives an r1_2 holding the queue owner and this request; this
                            // registration happens before the request is inserted.
                            continuation.v(r1_2(21, requests, request))
                            // The walk runs from range.j down to range.i, over the range v8.h_2.p
                            // builds from 0 and the queue size queue.k.
                            val range: wf.b_2 = v8.h_2.p(0, queue.k)
                            val first = range.i
                            var index = range.j
                            // Walk the queue from the newest request and insert where the new bounds fit.
                            insert@ do {
                                if (first <= index) {
                                    while (true) {
                                        val existing = (queue.i[index] as z.f_2).a.invoke() as z1.c_2?
                                        if (existing != null) {
                                            val union: z1.c_2 = requestBounds.e(existing)
                                            // If e of the new bounds with an entry's bounds equals
                                            // the new bounds, the request goes right after that
                                            // entry and the walk stops. Example: entries A at
                                            // index 0 and B at index 1. If the check holds against
                                            // B, the request is inserted at index 2 and the queue
                                            // becomes A, B, request.
                                            if (union == requestBounds) {
                                                queue.a(index + 1, request)
                                                break@insert
                                            }
                                            // When the result equals neither set of bounds, every
                                            // entry from the end of the queue down to the current
                                            // index has s called on its b with the
                                            // CancellationException. The walk then continues
                                            // toward the front; those entries stay in the queue.
                                            if (union != existing) {
                                                val interruption = CancellationException("bringIntoView call interrupted by a newer, non-overlapping call")
                                                var last = queue.k - 1
                                                if (index <= last) {
                                                    while (true) {
                                                        (queue.i[last] as z.f_2).b.s(interruption)
                                                        if (last == index) {
                                                            break
                                                        }
                                                        last--
                                                    }
                                                }
                                            }
                                        }
                                        // Entries whose bounds read as null are passed over, and
                                        // the walk ends at range.i.
                                        if (index == first) {
                                            break
                                        }
                                        index--
                                    }
                                }
                                // Reached when the walk found no entry meeting the insert
                                // condition, so the request becomes the first element of the
                                // queue.
                                queue.a(0, request)
                            } while (false)
                            // Q0 runs only while responder.F is false.
                            if (!responder.F) {
                                responder.Q0()
                            }
                        }
                        // r() yields the suspension marker while the waiter is still pending. Any
                        // other outcome is turned into Unit.
                        outcome = continuation.r()
                        if (outcome !== suspended) {
                            outcome = done
                        }
                    } else {
                        outcome = done
                    }
                    if (outcome === suspended) {
                        done = suspended
                    }
                }
                return done
            }
            11 -> {
                var outcome: Any? = hf.a_2.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    cf.a_2.e(result)
                    outcome = result
                } else {
                    cf.a_2.e(result)
                    // Writes one preference through f6.d_2.p. A PreferenceWriter built from the
                    // captured c5.e_2 key and the nullable Long value edits the store's dataStore.
                    val dataStore: y4.f_2 = (receiver as SettingsStore).dataStore
                    val edit = PreferenceWriter(firstCapture as c5.e_2, secondCapture as Long?, null, 0)
                    label = 1
                    val edited = f6.d_2.p(dataStore, edit, this)
                    // Unlike most cases, the edit's own result is returned instead of Unit. On
                    // resume, the resumed result is returned the same way.
                    if (edited !== outcome) {
                        outcome = edited
                    }
                }
                return outcome
            }
            12 -> {
                val suspended = hf.a_2.COROUTINE_SUSPENDED
                val state = label
                var outcome: Any?
                if (state != 0) {
                    // State 1 first shuts down the executor parked in firstCapture and only then
                    // passes the resumed result to cf.a_2.e, so the executor is released even if
                    // that call throws.
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    (firstCapture as ExecutorService).shutdown()
                    cf.a_2.e(result)
                    // The resumed value, which may be null, is the case's result.
                    outcome = result
                } else {
                    cf.a_2.e(result)
                    val scope = receiver as cg.b0_2
                    val manager = firstCapture as LocationManager
                    val provider = secondCapture as String
                    // A new single-thread executor is created on every run and parked in
                    // firstCapture, replacing the LocationManager reference, so that state 1 can
                    // shut it down. receiver keeps the scope.
                    val executor = Executors.newSingleThreadExecutor()
                    receiver = scope
                    firstCapture = executor
                    label = 1
                    // The waiter exists before the request starts. The CancellationSignal is
                    // attached to it through continuation.v, and a g4.e_2 wrapping the waiter is
                    // the last argument of e4.d_2.a.
                    val continuation = cg.l_2(1, ob.a_2.B(this))
                    continuation.t()
                    val signal = CancellationSignal()
                    continuation.v(eg.n_2(1, signal))
                    var attempt: Any?
                    try {
                        e4.d_2.a(manager, provider, signal, executor, g4.e_2(2, continuation))
                        attempt = cf.b0_2.a
                    } catch (e: Throwable) {
                        attempt = cf.a_2.b(e)
                    }
                    // If the request could not be started, resume with no location.
                    if (cf.n_2.a(attempt) != null && continuation.y()) {
                        continuation.i(null)
                    }
                    outcome = continuation.r()
                    if (outcome === suspended) {
                        return suspended
                    }
                    // Shutting down here covers the path where the waiter already had a result
                    // without suspending. The suspended path shuts the executor down in state 1
                    // instead.
                    executor.shutdown()
                }
                return outcome
            }
            13 -> {
                var outcome: Any = hf.a_2.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    cf.a_2.e(result)
                    outcome = cf.b0_2.a
                } else {
                    cf.a_2.e(result)
                    val target = receiver as m5.h0_2
                    val context = firstCapture as Context
                    label = 1
                    // The call's return value is ignored; this step always reports suspension.
                    target.b(context, this)
                }
                return outcome
            }
            14 -> {
                val backStack: t2_2 = firstCapture as h1.c1_2<*>
                var outcome: Any = hf.a_2.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    cf.a_2.e(result)
                } else {
                    cf.a_2.e(result)
                    // Takes the second-to-last element of the back stack list read through
                    // getValue. A list with fewer than two entries makes the index negative and
                    // throws. Example: a list of three entries yields the element at index 1.
                    val entry = (backStack.getValue() as List<*>)[(backStack.getValue() as List<*>).size - 2] as l8.j_2
                    val transition = receiver as v.x0_2
                    // The f() value of the second capture is passed with that entry to the
                    // transition's B.
                    val fraction = (secondCapture as h1.g1_2).f()
                    label = 1
                    if (transition.B(fraction, entry, this) === outcome) {
                        return outcome
                    }
                }
                outcome = cf.b0_2.a
                return outcome
            }
            15 -> {
                // On a first run the uploader is the second capture. After a resume it is replaced
                // by the one parked in receiver.
                var uploader = secondCapture as ReelUploader
                val uploads: fg.v0_2 = uploader.uploads
                val suspended = hf.a_2.COROUTINE_SUSPENDED
                val state = label
                val pending: Iterator<*>
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // The iterator parked at the last suspension continues the walk at the next
                    // upload, so uploads already posted are not posted again.
                    pending = firstCapture as Iterator<*>
                    uploader = receiver as ReelUploader
                    cf.a_2.e(result)
                } else {
                    cf.a_2.e(result)
                    // A snapshot taken once per run selects only uploads whose status is
                    // uploading, retrying or waiting. Later changes to the list do not affect
                    // which ids are posted.
                    val value = uploads.getValue() as Iterable<*>
                    val active = ArrayList<Any?>()
                    for (element in value) {
                        val upload = element as ReelUpload
                        if (df.h0_2.R(arrayOf("uploading", "retrying", "waiting")).contains(upload.status)) {
                            active.add(element)
                        }
                    }
                    pending = active.iterator()
                }
                // Ask the server to cancel every active upload that already has a remote id.
                while (pending.hasNext()) {
                    // Uploads without a remoteId get no request. Posts run one at a time in list
                    // order, and their results are not used.
                    val remoteId = (pending.next() as ReelUpload).remoteId ?: continue
                    val api = uploader.api
                    val body: rg.w_2 = ch.l_2.q0(cf.k("id", remoteId))
                    // The uploader and the iterator are parked before each post so that a resumed
                    // call can continue the loop.
                    receiver = uploader
                    firstCapture = pending
                    label = 1
                    if (api.post("api/direct-reel/cancel", body, this) === suspended) {
                        return suspended
                    }
                }
                var current: Any?
                var updated: ArrayList<Any?>
                // Marks the same three statuses as cancelled in the local list. The read and
                // rebuild repeat from a fresh value while uploads.i(current, updated) returns
                // false. Example: [uploading, done, waiting] becomes [cancelled, done, cancelled].
                // Because this runs after every post, a post that throws leaves the local statuses
                // unchanged.
                do {
                    current = uploads.getValue()
                    val items = current as List<*>
                    updated = ArrayList(df.n_2.d0(items, 10))
                    for (element in items) {
                        var upload = element as ReelUpload
                        if (df.h0_2.R(arrayOf("uploading", "retrying", "waiting")).contains(upload.status)) {
                            upload = ReelUpload.copyWithDefaults(upload, "cancelled", 0L, null, null, null, false, ReelUploader.now(), 227)
                        }
                        // Entries in any other status are added unchanged, so the list keeps its
                        // length and order.
                        updated.add(upload)
                    }
                } while (!uploads.i(current, updated))
                return cf.b0_2.a
            }
            16 -> {
                // finishUpload runs on both the success path and the failure path, once upload has
                // completed or thrown. While upload is suspended it does not run yet.
                val uploader = receiver as ReelUploader
                val suspended = hf.a_2.COROUTINE_SUSPENDED
                val state = label
                var failure: Throwable? = null
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // A Throwable thrown while handling the resumed result is kept, so that
                    // finishUpload still runs before it is rethrown.
                    try {
                        cf.a_2.e(result)
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    cf.a_2.e(result)
                    try {
                        val target = receiver as ReelUploader
                        val source = firstCapture as ReelSource
                        val key = secondCapture as String
                        label = 1
                        // Starts upload with the captured source and key, passing false for both
                        // flags.
                        if (target.upload(source, key, false, false, this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                if (failure != null) {
                    ReelUploader.finishUpload(uploader)
                    throw failure
                }
                ReelUploader.finishUpload(uploader)
                return cf.b0_2.a
            }
            17 -> {
                val suspended = hf.a_2.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        cf.a_2.e(result)
                        return cf.b0_2.a
                    }
                    cf.a_2.e(result)
                } else {
                    cf.a_2.e(result)
                    // The optional start callback in the receiver's y runs first, with label 1. A
                    // null y skips straight to the handler.
                    val onStart: jf.i_2? = (receiver as s0.e_2).y
                    if (onStart != null) {
                        label = 1
                        if ((onStart as rf.c_2).invoke(this) === suspended) {
                            return suspended
                        }
                    }
                }
                val handler = firstCapture as t0.f_2
                val event = secondCapture as s0.d_2
                // The handler step follows the start callback on both the direct and the resumed
                // path. State 2 simply ends with Unit.
                label = 2
                if (handler.a(event, this) === suspended) {
                    return suspended
                }
                return cf.b0_2.a
            }
            18 -> {
                // States: 0 runs the optional start callback z, 1 follows that callback, and 2
                // follows the handler. State 3 follows the end callback after success, and 4
                // follows the end callback after a failure.
                val interaction = firstCapture as s0.f_2
                val suspended = hf.a_2.COROUTINE_SUSPENDED
                val state = label
                var failure: Throwable? = null
                var runHandler = true
                when (state) {
                    0 -> {
                        cf.a_2.e(result)
                        try {
                            val onStart: jf.i_2? = interaction.z
                            if (onStart != null) {
                                label = 1
                                if ((onStart as rf.c_2).invoke(this) === suspended) {
                                    return suspended
                                }
                            }
                        } catch (e: Throwable) {
                            failure = e
                        }
                    }
                    1 -> {
                        try {
                            cf.a_2.e(result)
                        } catch (e: Throwable) {
                            failure = e
                        }
                    }
                    2 -> {
                        // The handler has already run in this state, so it must not run again.
                        runHandler = false
                        try {
                            cf.a_2.e(result)
                        } catch (e: Throwable) {
                            failure = e
                        }
                    }
                    3 -> {
                        cf.a_2.e(result)
                        return cf.b0_2.a
                    }
                    4 -> {
                        // The failure parked in receiver before the end callback is rethrown once
                        // that callback has resumed.
                        val pending = receiver as Throwable
                        cf.a_2.e(result)
                        throw pending
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // The handler runs only when the start callback did not fail and the handler has
                // not run yet.
                if (failure == null && runHandler) {
                    try {
                        val handler = secondCapture as t0.f_2
                        label = 2
                        if (handler.a(interaction, this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                if (failure != null) {
                    // Run the end callback before rethrowing the failure.
                    val onEnd: rf.c_2? = interaction.A
                    if (onEnd != null) {
                        // The failure is parked in receiver because the end callback may suspend,
                        // and state 4 must rethrow it afterwards. If A is null, the failure is
                        // thrown at once.
                        receiver = failure
                        label = 4
                        if (onEnd.invoke(this) === suspended) {
                            return suspended
                        }
                    }
                    throw failure
                }
                // On success the end callback A runs with label 3. A throw from A itself is not
                // caught here.
                val onEnd: rf.c_2? = interaction.A
                if (onEnd != null) {
                    label = 3
                    if (onEnd.invoke(this) === suspended) {
                        return suspended
                    }
                }
                return cf.b0_2.a
            }
            19 -> {
                val suspended = hf.a_2.COROUTINE_SUSPENDED
                val state = label
                val outcome: Any?
                val jobRef: AtomicReference<*>
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    jobRef = receiver as AtomicReference<*>
                    cf.a_2.e(result)
                    outcome = result
                } else {
                    cf.a_2.e(result)
                    val scope = receiver as cg.b0_2
                    // The AtomicReference is shared with the n0_2 block run through cg.d0_2.j, and
                    // it is parked in receiver across the suspension.
                    jobRef = AtomicReference<Any?>(null)
                    val block = n0_2(firstCapture as rf.e_2, secondCapture as n6.e_2, scope, jobRef, null, 6)
                    receiver = jobRef
                    label = 1
                    outcome = cg.d0_2.j(block, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                // After the block returns, d(null) is called on whatever cg.f1_2 it left in the
                // reference; a reference that is still null is skipped. The block's own result is
                // then returned.
                val job = jobRef.get() as cg.f1_2?
                job?.d(null)
                return outcome
            }
            20 -> {
                val suspended = hf.a_2.COROUTINE_SUSPENDED
                val state = label
                val channel: eg.q_2
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // On resume the channel comes back from receiver; on a first run it is the
                    // second capture.
                    channel = receiver as eg.q_2
                } else {
                    cf.a_2.e(result)
                    channel = secondCapture as eg.c_2
                }
                try {
                    val iterator: eg.b_2
                    var hasNext: Any?
                    if (state != 0) {
                        // A resumed call takes the result as the Boolean answer of iterator.a and
                        // continues the loop from there.
                        iterator = firstCapture as eg.b_2
                        cf.a_2.e(result)
                        hasNext = result
                    } else {
                        // The channel and the iterator are parked before every suspending
                        // iterator.a call, both here and inside the loop.
                        iterator = eg.b_2(channel as eg.c_2)
                        receiver = channel
                        firstCapture = iterator
                        label = 1
                        hasNext = iterator.a(this)
                        if (hasNext === suspended) {
                            return suspended
                        }
                    }
                    // For every signal, apply pending snapshot changes when observers are waiting.
                    while (hasNext as Boolean) {
                        // Each element is taken with c(), and q1_2.b is set to false before the
                        // observer check.
                        iterator.c()
                        q1_2.b.set(false)
                        // The lock on r1.m_2.c covers only reading r1.m_2.j.h and calling its h().
                        // r1.m_2.a() itself runs after the lock is released.
                        val applyPending = synchronized(r1.m_2.c) {
                            val observers: s.j0_2? = r1.m_2.j.h
                            if (observers != null && observers.h()) 1 else 0
                        }
                        if (applyPending != 0) {
                            r1.m_2.a()
                        }
                        receiver = channel
                        firstCapture = iterator
                        label = 1
                        hasNext = iterator.a(this)
                        if (hasNext === suspended) {
                            return suspended
                        }
                    }
                } catch (e: Throwable) {
                    // Any failure, including one from the resumed result, is handed with the
                    // channel to ch.l_2.T and then rethrown. A normal end after the loop calls
                    // channel.d(null) instead.
                    ch.l_2.T(channel, e)
                    throw e
                }
                channel.d(null)
                return cf.b0_2.a
            }
            21 -> {
                val source = firstCapture as p1_2
                var outcome: Any = hf.a_2.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    cf.a_2.e(result)
                } else {
                    cf.a_2.e(result)
                    val producer = receiver as s1_2
                    // The flow is built by h1.c_2.A from a b3.b_2 over the captured source. The
                    // collector receives the producer, the source and the second capture.
                    val flow: fg.g0_2 = h1.c_2.A(b3.b_2(27, source))
                    val collector = e1.k(producer, source, secondCapture as h1.c1_2<*>, 4)
                    label = 1
                    if (flow.a(collector, this) === outcome) {
                        return outcome
                    }
                }
                outcome = cf.b0_2.a
                return outcome
            }
            22 -> {
                // On a first run the transition is the second capture. After a resume the same
                // object comes back from firstCapture, and the mutex comes back from receiver.
                var transition = secondCapture as e6.f_2
                val suspended = hf.a_2.COROUTINE_SUSPENDED
                val state = label
                val mutex: kg.c_2
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    transition = firstCapture as e6.f_2
                    mutex = receiver as kg.c_2
                    cf.a_2.e(result)
                } else {
                    cf.a_2.e(result)
                    val seekable = transition as v.x0_2
                    ((v.t1_2.b as cf.h_2).getValue() as r1.v_2).d(seekable, v.t1_2.a, seekable.g)
                    // The update through v.t1_2 runs before the mutex is awaited. The code after
                    // mutex.e runs only once that call returns or resumes.
                    mutex = seekable.j
                    receiver = mutex
                    firstCapture = transition
                    label = 1
                    if (mutex.e(this) === suspended) {
                        return suspended
                    }
                }
                // Copies b's value into d, resumes any continuation waiting in i with that same
                // value, and clears i. The finally block calls mutex.g(null) even if these steps
                // throw.
                try {
                    (transition as v.x0_2).d = (transition as v.x0_2).b.getValue()
                    val waiting: cg.l_2? = (transition as v.x0_2).i
                    waiting?.i((transition as v.x0_2).b.getValue())
                    (transition as v.x0_2).i = null
                } finally {
                    mutex.g(null)
                }
                return cf.b0_2.a
            }
            23 -> {
                val request = firstCapture as b0.n_2
                val suspended = hf.a_2.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        cf.a_2.e(result)
                        (secondCapture as x.r_2).J = request
                        return cf.b0_2.a
                    }
                    cf.a_2.e(result)
                } else {
                    cf.a_2.e(result)
                    // First waits through cg.d0_2.k with x.s_2.a under label 1.
                    val delayMillis = x.s_2.a
                    label = 1
                    if (cg.d0_2.k(delayMillis, this) === suspended) {
                        return suspended
                    }
                }
                val source = receiver as b0.l_2
                // After the wait the request goes to the source's b. J on the second capture is
                // set to the request only after b returns, both on this direct path and in state
                // 2.
                label = 2
                if (source.b(request, this) === suspended) {
                    return suspended
                }
                (secondCapture as x.r_2).J = request
                return cf.b0_2.a
            }
            24 -> {
                var outcome: Any = hf.a_2.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    cf.a_2.e(result)
                } else {
                    cf.a_2.e(result)
                    val source = receiver as b0.l_2
                    val request = firstCapture as b0.j_2
                    label = 1
                    if (source.b(request, this) === outcome) {
                        return outcome
                    }
                }
                // After b finishes, the optional handle's a() runs; a null handle is skipped.
                val handle = secondCapture as cg.o0_2?
                handle?.a()
                outcome = cf.b0_2.a
                return outcome
            }
            25 -> {
                var outcome: Any = hf.a_2.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    cf.a_2.e(result)
                } else {
                    cf.a_2.e(result)
                    val scope = receiver as cg.b0_2
                    val source = firstCapture as t2_2
                    // Same collection shape as cases 1 and 21. The flow is built from an m8.r_2
                    // over the captured t2_2, and the collector is a b0.f_2 built from the second
                    // capture and the scope.
                    val flow: fg.g0_2 = h1.c_2.A(m8.r_2(source, 2))
                    val collector = b0.f_2(10, secondCapture as v.b_2, scope)
                    label = 1
                    if (flow.a(collector, this) === outcome) {
                        return outcome
                    }
                }
                outcome = cf.b0_2.a
                return outcome
            }
            26 -> {
                var done: Any = cf.b0_2.a
                // States: 0 starts loading the first value and 1 resumes that load. 2 resumes
                // after the value is emitted, and 3 resumes after the updates are collected.
                val store = secondCapture as y4.x_2
                val suspended = hf.a_2.COROUTINE_SUSPENDED
                val state = label
                val collector: fg.j_2
                val latest: y4.a1
                if (state != 0 && state != 1) {
                    if (state != 2) {
                        if (state != 3) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        cf.a_2.e(result)
                        return done
                    }
                    // State 2 restores the loaded value and the collector that were parked before
                    // the emit.
                    latest = firstCapture as y4.c_2
                    collector = receiver as fg.j_2
                    cf.a_2.e(result)
                } else {
                    val loaded: Any?
                    if (state != 0) {
                        collector = receiver as fg.j_2
                        cf.a_2.e(result)
                        loaded = result
                    } else {
                        cf.a_2.e(result)
                        collector = receiver as fg.j_2
                        receiver = collector
                        label = 1
                        // The load runs through cg.d0_2.E, using the context from store.c.h() and
                        // a y4.l_2 over the store.
                        loaded = cg.d0_2.E(store.c.h(), y4.l_2(store, null, 2), this)
                        if (loaded === suspended) {
                            return suspended
                        }
                    }
                    latest = loaded as y4.a1
                    // A y4.c_2 first has its b value emitted to the collector. y4.b1 and y4.s0_2
                    // throw, and y4.i0_2 ends the case with Unit. Any other type falls through to
                    // the update stream with no initial emission.
                    if (latest is y4.c_2) {
                        val value = latest.b
                        receiver = collector
                        firstCapture = latest
                        label = 2
                        if (collector.g(value, this) === suspended) {
                            return suspended
                        }
                    } else {
                        if (latest is y4.b1) {
                            throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                        }
                        if (latest is y4.s0_2) {
                            throw latest.b
                        }
                        if (latest is y4.i0_2) {
                            return done
                        }
                    }
                }
                // Builds the update stream: the store's state flow is read through a y4.l_2,
                // chained with an fg.r0_2 and a cg.d1_2 built from the loaded value, wrapped in
                // fg.g0_2 and joined with y4.m_2 through fg.n_2.
                val stateFlow = store.h.i as fg.v0_2
                val reader = y4.l_2(store, null, 0)
                val readFlow = e1.n0_2(reader, stateFlow)
                val dropFirst = fg.r0_2(2, null, 4)
                val filtered = e1.n0_2(readFlow, dropFirst, 4)
                val mapper = cg.d1_2(latest, null, 9)
                val mapped = e1.n0_2(filtered, mapper)
                val safeFlow = fg.g0_2(mapped)
                val onCompletion = y4.m_2(store, null)
                val updates = fg.n_2(safeFlow, onCompletion)
                // State 3 reads neither field, so both are cleared before the final collection.
                receiver = null
                firstCapture = null
                label = 3
                // A collector of type fg.x0_2 makes the case throw its i before collecting
                // anything.
                if (collector is fg.x0_2) {
                    throw collector.i
                }
                val emitted = updates.a(collector, this)
                // Same handling as case 7: any result other than the suspension marker ends the
                // case with Unit.
                if ((if (emitted !== suspended) done else emitted) !== suspended) {
                    return done
                }
                done = suspended
                return done
            }
            27 -> {
                val store = firstCapture as y4.x_2
                val suspended = hf.a_2.COROUTINE_SUSPENDED
                val state = label
                var outcome: Any?
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    cf.a_2.e(result)
                    outcome = result
                } else {
                    cf.a_2.e(result)
                    val scope = receiver as cg.b0_2
                    // A fresh cg.r_2 from cg.d0_2.b() travels inside the message and is awaited at
                    // the end. The message also carries the captured block, a snapshot from
                    // store.h.a() and the scope's h().
                    val ack: cg.r_2 = cg.d0_2.b()
                    val snapshot: y4.a1 = store.h.a()
                    val message = y4.k0_2(secondCapture as rf.e_2, ack, snapshot, scope.h())
                    val actor: com.google.firebase.messaging.w_2 = store.l
                    val offer = (actor.l as eg.c_2).p(message)
                    // An eg.h_2 result throws its cause, or a ClosedSendChannelException when the
                    // cause is null. An eg.i_2 result throws IllegalStateException.
                    if (offer is eg.h_2) {
                        val cause = offer.a
                        throw cause ?: ClosedSendChannelException("Channel was closed normally")
                    }
                    if (offer is eg.i_2) {
                        throw IllegalStateException("Check failed.")
                    }
                    // Start the consumer when the first pending message arrives.
                    if (((actor.m as s2.o_2).j as AtomicInteger).getAndIncrement() == 0) {
                        // getAndIncrement returns the previous count, so only the call that finds
                        // it at 0 launches p2_2 in actor.j. Later messages only raise the count.
                        cg.d0_2.v(actor.j as cg.b0_2, null, p2_2(actor, null, 21), 3)
                    }
                    // label becomes 1 only after the message has been offered, so a throw above
                    // leaves the instance in state 0.
                    label = 1
                    // The awaited result of ack.A is the case's result, not Unit.
                    outcome = ack.A(this)
                    if (outcome === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            // Handled in its own method, which keeps its labels and parked fields the same way as
            // the cases here.
            28 -> return watchParentDirectory(result)
            else -> {
                var outcome: Any = hf.a_2.COROUTINE_SUSPENDED
                val state = label
                val response: Any?
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    cf.a_2.e(result)
                    response = result
                } else {
                    cf.a_2.e(result)
                    // Requests the resume preview with the captured ref as the only ref parameter.
                    val api = (receiver as PageRepository).api
                    val ref = firstCapture as String
                    val params = arrayOf(cf.k("ref", ref))
                    label = 1
                    response = api.get("api/pages/resume-preview", params, this)
                    if (response === outcome) {
                        return outcome
                    }
                }
                // Only an ApiSuccess response updates the second capture, with its data cast to
                // rg.w_2. Any other response leaves the second capture unchanged, and the case
                // still ends with Unit.
                if (response is ApiSuccess<*>) {
                    success = response
                }
                if (success != null) {
                    (secondCapture as h1.c1_2<Any?>).setValue(success.data as rg.w_2)
                }
                outcome = cf.b0_2.a
                return outcome
            }
        }
    }

    /**
     * Registers a watcher for the parent directory of [secondCapture] with the shared file
     * observer, sends an initial Unit and then suspends until the producer is closed.
     */
    private fun watchParentDirectory(result: Any?): Any? {
        val suspended = hf.a_2.COROUTINE_SUSPENDED
        val state = label
        val producer: eg.p_2
        val registration: dg.c_2
        // States: 0 registers the watcher and sends, 1 resumes after the send, and 2 resumes after
        // the close wait.
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                cf.a_2.e(result)
                return cf.b0_2.a
            }
            registration = firstCapture as dg.c_2
            producer = receiver as eg.p_2
            cf.a_2.e(result)
        } else {
            cf.a_2.e(result)
            producer = receiver as eg.p_2
            val file = secondCapture as File
            val watcher = y4.w0_2(file, producer, 1)
            val lock = y4.r0_2.b
            // A file without a parent directory throws here, before anything is registered.
            val parentFile = file.parentFile!!
            // The canonical path is the map key, so different spellings of the same directory
            // share a single y4.r0_2.
            val path = parentFile.canonicalFile.path
            // The lock on y4.r0_2.b guards the shared map and each observer's watcher set. An
            // observer is created and stored only when its path is not yet in the map.
            synchronized(lock) {
                val observers: LinkedHashMap<Any?, Any?> = y4.r0_2.c
                var observer = observers.get(path)
                if (observer == null) {
                    observer = y4.r0_2(path)
                    observers.put(path, observer)
                }
                val fileObserver = observer as y4.r0_2
                fileObserver.a.add(watcher)
                // Start watching once the first watcher is registered.
                if (fileObserver.a.size == 1) {
                    fileObserver.startWatching()
                }
            }
            // The registration is built from the path and the watcher and parked in firstCapture,
            // so that state 1 can hand it to the close handler.
            registration = dg.c_2(1, path, watcher)
            val unit = cf.b0_2.a
            receiver = producer
            firstCapture = registration
            label = 1
            if ((producer as eg.o_2).l.k(this, unit) === suspended) {
                return suspended
            }
        }
        // A y4.b0_2 wraps the registration and is passed to t1_2.i together with the producer.
        // Both fields are cleared first because state 2 reads neither.
        val onClose = y4.b0_2(1, registration)
        receiver = null
        firstCapture = null
        label = 2
        if (t1_2.i(producer, onClose, this) === suspended) {
            return suspended
        }
        return cf.b0_2.a
    }
}
