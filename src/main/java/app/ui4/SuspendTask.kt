/*
 * Runs many unrelated coroutine bodies through one resumable class. invoke first asks j for a
 * fresh instance that carries the same variant together with the completion and argument. It then
 * calls l on that instance with the value held in cf.b0_2.a. Inside l the variant chooses a body
 * and the label chooses where that body continues. Before each suspending call a body stores its
 * next label, and any value it will need later goes into slot. When the call returns the suspended
 * marker, l returns that marker too, and the next call to l resumes from the stored label with the
 * call's result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui4

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.view.View
import android.view.textclassifier.TextClassifier
import com.torveren.app.TorveRenApp
import com.torveren.app.R
import app.ui.d9_2
import data.AppRepository
import me.ApiSuccess
import storage.AppStorage
import java.util.concurrent.atomic.AtomicInteger
import app.ui4.c2_2
import app.ui4.g_2
import app.ui4.s1_2
import app.ui4.v2

/**
 * Bodies of several suspend lambdas sharing one state machine: [variant] picks the body,
 * [label] is the resume point, [slot] holds the lambda argument or a value kept across
 * suspension and [capture] the captured object.
 */
@Suppress("UNCHECKED_CAST")
class SuspendTask : jf.i_2, rf.e_2 {
    /**
     * Starts at 0 on the first call to l. A body sets it just before each suspending call so that
     * the next call continues after that call. Any value a body does not expect makes l throw
     * IllegalStateException.
     */
    var label: Int = 0
    /**
     * Fixed for each instance and copied by j. Only the first constructor sets 16 itself. j turns
     * any number not listed among 0–27 into 28, which runs the else branch of l.
     */
    val variant: Int
    /**
     * Mutable, unlike capture. Some bodies replace the starting value before they suspend so it
     * survives until the next call to l. Variant 3 swaps the request for the painter, variant 24
     * swaps the scope for the started job, and variant 21 holds the block between receiving and
     * invoking it.
     */
    var slot: Any? = null
    /**
     * Read-only for the life of the instance. Each body casts it to the type it expects, such as a
     * View, a painter, a String or a Runnable.
     */
    val capture: Any?

    constructor(classifier: TextClassifier?, block: rf.e_2, completion: gf.c_2?) : super(2, completion as gf.c_2?) {
        variant = 16
        slot = classifier
        capture = block as jf.i_2
    }

    /**
     * Leaves slot null. j uses this form for the variants whose slot is set afterwards, and for
     * variant 21, which fills slot itself.
     */
    constructor(capture: Any?, completion: gf.c_2?, variant: Int) : super(2, completion as gf.c_2?) {
        this.variant = variant
        this.capture = capture
    }

    /**
     * Copies all three values. j uses it for the variants that keep the creator's slot and ignore
     * the invoke argument.
     */
    constructor(slot: Any?, capture: Any?, completion: gf.c_2?, variant: Int) : super(2, completion as gf.c_2?) {
        this.variant = variant
        this.slot = slot
        this.capture = capture
    }

    /**
     * Always runs on a new instance from j, so the receiver's own label is never advanced.
     * Variants 1, 8, 9, 12 and 13 loop or collect without end, so the suspended marker is reported
     * for them whatever l returned. Every other variant hands back l's result, which can itself be
     * the marker.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val outcome = (j(p2 as gf.c_2, p1) as SuspendTask).l(cf.b0_2.a)
        return when (variant) {
            // these bodies never complete normally
            1, 8, 9, 12, 13 -> hf.a_2.COROUTINE_SUSPENDED
            else -> outcome
        }
    }

    /**
     * Variants 2, 3, 4, 18, 20, 24 and 25 take value as their starting slot, for example a scope,
     * a request or a producer. Variant 16 is rebuilt through its own constructor so the classifier
     * is kept. Variant 21 starts with an empty slot. The remaining listed variants copy this
     * instance's slot and drop value. An unlisted number such as 30 becomes 28.
     */
    override fun j(completion: gf.c_2, value: Any?): gf.c_2 = when (variant) {
        2, 3, 4, 18, 20, 24, 25 -> SuspendTask(capture, completion, variant).also { it.slot = value }
        16 -> SuspendTask(slot as TextClassifier?, (capture as jf.i_2) as rf.e_2, completion)
        21 -> SuspendTask(capture, completion, 21)
        0, 1, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 17, 19, 22, 23, 26, 27 -> SuspendTask(slot, capture, completion, variant)
        else -> SuspendTask(slot, capture, completion, 28)
    } as gf.c_2

    override fun l(result: Any?): Any? {
        // Read once here. Variants 2 and 7 pass it to h1.c_2.r to get the object whose q call
        // waits for a frame, and variant 2 also looks up key s1_2.i in it.
        val runContext = j
        val unit: Any = cf.b0_2.a
        // Every suspending call's return is compared with this by identity. Returning it tells the
        // caller that the body paused and that l will be called again.
        val suspended = hf.a_2.COROUTINE_SUSPENDED
        when (variant) {
            // Waits on recomposer.u through fg.l0_2.j. The view's composition-context tag is then
            // cleared on both normal and failing exit.
            0 -> {
                val recomposer = slot as h1.a2_2
                val view = capture as View
                val n = label
                if (n != 0 && n != 1) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                if (n == 0) cf.a_2.e(result)
                try {
                    if (n == 1) {
                        cf.a_2.e(result)
                    } else {
                        label = 1
                        val joined = fg.l0_2.j(recomposer.u, fg.r0_2(2, null, 2), this)
                        // A non-marker return is folded to unit first, so only a real suspension
                        // returns early.
                        if ((if (joined !== suspended) unit else joined) === suspended) return suspended
                    }
                } catch (e: Throwable) {
                    // The tag is cleared only while v2.b still reports this recomposer, so a view
                    // that was given another context in the meantime keeps its tag.
                    if (v2.b(view) === recomposer) {
                        view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                    }
                    throw e
                }
                if (v2.b(view) === recomposer) {
                    view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                }
                return unit
            }
            // Collects the flow held in slot into a collector built from capture. Collecting does
            // not return normally, so on resume this body ends at the KotlinNothingValueException.
            1 -> {
                when (label) {
                    0 -> {
                        cf.a_2.e(result)
                        val flow: fg.i_2 = slot as fg.t0_2
                        val collector = de.w0_2(1, capture)
                        label = 1
                        if (flow.a(collector, this) === suspended) return suspended
                    }
                    1 -> cf.a_2.e(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                throw KotlinNothingValueException()
            }
            // Follows the popup's position once per frame while the scope is active. Each pass
            // compares the on-screen location with the copy cached in popup.I and calls popup.k
            // only when it moved.
            2 -> {
                val popup = capture as t3.r_2
                val scope: cg.b0_2
                when (label) {
                    0 -> {
                        cf.a_2.e(result)
                        scope = slot as cg.b0_2
                    }
                    1 -> {
                        scope = slot as cg.b0_2
                        cf.a_2.e(result)
                        // Reaching label 1 means a frame wait finished, so this pass's position
                        // check runs here before the loop waits for the next frame.
                        val location = popup.I
                        val left = location[0]
                        val top = location[1]
                        // getLocationOnScreen writes into the same array, so the cache always
                        // holds the latest position. For example, a cached [100, 200] that now
                        // reads [100, 240] differs in y, so k runs and 240 is kept for the next
                        // frame.
                        popup.t.getLocationOnScreen(location)
                        if (left != location[0] || top != location[1]) popup.k()
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                while (cg.d0_2.t(scope)) {
                    val onFrame = t3.b_2.k
                    // The scope is kept in slot so that label 1 can read it back after the frame
                    // wait.
                    slot = scope
                    label = 1
                    // an entry under key s1_2.i in the context is not handled
                    if (runContext.v(s1_2.i) != null) throw ClassCastException()
                    if (h1.c_2.r(runContext).q(onFrame, this) === suspended) return suspended
                    val location = popup.I
                    val left = location[0]
                    val top = location[1]
                    popup.t.getLocationOnScreen(location)
                    if (left != location[0] || top != location[1]) popup.k()
                }
                return unit
            }
            // Rebuilds the image request with the painter's own settings, executes it, and wraps
            // the outcome for the painter.
            3 -> {
                var painter = capture as t9.k
                val loaded: Any?
                when (label) {
                    0 -> {
                        cf.a_2.e(result)
                        val request = slot as da.i_2
                        val imageLoader = painter.A.getValue() as s9.f_2
                        val builder = da.i_2.a(request)
                        // The builder's d, o, p and q are set here, so these values come from the
                        // painter and not from the incoming request.
                        builder.d = s0.g_2(2, painter)
                        builder.o = null
                        builder.p = null
                        builder.q = null
                        val defined = request.y
                        // m is filled in only when the request's y.a is null, so a value the
                        // request already defines is kept.
                        if (defined.a == null) {
                            builder.m = s2.o_2(2, painter)
                            builder.o = null
                            builder.p = null
                            builder.q = null
                        }
                        if (defined.b == null) {
                            val contentScale = painter.v
                            t9.t_2.b
                            // A content scale equal to q2.i_2.b or q2.i_2.c selects FIT, and any
                            // other scale selects FILL. This choice is made only when the request
                            // leaves y.b unset.
                            builder.n = if (contentScale != q2.i_2.b && contentScale != q2.i_2.c) ea.f_2.FILL else ea.f_2.FIT
                        }
                        // Any precision other than EXACT is downgraded to INEXACT, so only an
                        // explicit EXACT stays strict.
                        if (defined.d != ea.d_2.EXACT) {
                            builder.e = ea.d_2.INEXACT
                        }
                        val newRequest = builder.a()
                        // The painter is parked in slot so that label 1 can restore it after the
                        // load.
                        slot = painter
                        label = 1
                        cg.m0_2.a
                        // The load runs as b0.g_2 over the image loader and the new request,
                        // passed to cg.d0_2.E together with hg.m_2.a.n.
                        loaded = cg.d0_2.E(hg.m_2.a.n, b0.g_2(imageLoader, newRequest, null, 28), this)
                        if (loaded === suspended) return suspended
                    }
                    1 -> {
                        painter = slot as t9.k
                        cf.a_2.e(result)
                        loaded = result
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val imageResult = loaded as da.j_2
                // A da.n_2 result becomes t9.f_2 with its a value converted by painter.j.
                if (imageResult is da.n_2) {
                    return t9.f_2(painter.j(imageResult.a), imageResult)
                }
                // A da.e_2 result becomes t9.d_2, with null when it has no drawable. Any other
                // result type throws.
                if (imageResult !is da.e_2) throw NoWhenBranchMatchedException()
                val drawable: Drawable? = imageResult.a
                return t9.d_2(if (drawable != null) painter.j(drawable) else null, imageResult)
            }
            4 -> {
                // Turns changes reported by the default-network callback into values on the
                // producer's channel until that channel ends.
                val monitor = capture as n9.g_2
                when (label) {
                    0 -> {
                        cf.a_2.e(result)
                        val producer = slot as eg.p_2
                        val callback = te.i_2(producer, monitor)
                        val current = monitor.J()
                        val channel = producer as eg.o_2
                        // The current value from monitor.J is sent before the callback is
                        // registered, so a collector gets one value even if the network never
                        // changes.
                        channel.p(current)
                        (monitor.j as ConnectivityManager).registerDefaultNetworkCallback(callback)
                        val onClose = g0.k(16, monitor, callback)
                        label = 1
                        // The close action built from the monitor and the callback is handed to
                        // dd.t1_2.i together with the channel. The body finishes with unit when
                        // that call returns.
                        if (dd.t1_2.i(channel, onClose, this) === suspended) return suspended
                    }
                    1 -> cf.a_2.e(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return unit
            }
            // Collects slot's interactions into a collector built from capture. The label is set
            // first, so a later call to l finishes the body with unit.
            5 -> {
                when (label) {
                    0 -> {
                        cf.a_2.e(result)
                        val interactions = (slot as b0.l_2).a
                        val collector = de.w0_2(2, capture)
                        label = 1
                        fg.k0_2.k(interactions, collector, this)
                        return suspended
                    }
                    1 -> cf.a_2.e(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return unit
            }
            // Sends the message built from the captured text through d9_2.b on slot's b, and
            // finishes with unit.
            6 -> {
                when (label) {
                    0 -> {
                        cf.a_2.e(result)
                        val host = (slot as ue.o0_2).b
                        val message = k2.c_2.P(capture as String)
                        label = 1
                        if (d9_2.b(host, message, this) === suspended) return suspended
                    }
                    1 -> cf.a_2.e(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return unit
            }
            // Waits for one frame through q, then collects slot's flow if it has one.
            7 -> {
                when (label) {
                    0 -> {
                        cf.a_2.e(result)
                        val onFrame = ve.k(14)
                        label = 1
                        if (h1.c_2.r(runContext).q(h1.z0(0, onFrame), this) === suspended) return suspended
                    }
                    1 -> cf.a_2.e(result)
                    2 -> {
                        cf.a_2.e(result)
                        throw KotlinNothingValueException()
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // When i returns null there is nothing to collect, and the body ends with unit
                // after the frame.
                val flow = (slot as v0.b_2).i() ?: return unit
                val collector = de.w0_2(3, capture)
                // Label 2 only ever leads to KotlinNothingValueException, because this collection
                // does not complete normally.
                label = 2
                fg.k0_2.k(flow as fg.k0_2, collector, this)
                return suspended
            }
            8 -> {
                // Blinks the cursor by writing 1.0 or 0.0 through cursor.c.h. Any exception leaves
                // it at 0.0 so the cursor ends hidden.
                val cursor = capture as v0.g_2
                val n = label
                if (n < 0 || n > 4) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                if (n == 0) {
                    cf.a_2.e(result)
                    // A job left in slot is handed to cg.d0_2.i before blinking starts, and the
                    // body resumes at label 1.
                    val previous = slot as cg.f1_2?
                    if (previous != null) {
                        label = 1
                        if (cg.d0_2.i(previous, this) === suspended) return suspended
                    }
                } else if (n == 1) {
                    cf.a_2.e(result)
                }
                try {
                    when (n) {
                        0, 1 -> {
                            cursor.c.h(1.0f)
                            // If cursor.a is false, the cursor stays shown and the body parks at
                            // label 2 through cg.d0_2.g. It never returns from there normally.
                            if (!cursor.a) {
                                label = 2
                                cg.d0_2.g(this)
                                return suspended
                            }
                        }
                        2 -> {
                            cf.a_2.e(result)
                            throw KotlinNothingValueException()
                        }
                        // Label 3 means a visible half-period just ended, so the initial wait is
                        // skipped and the loop hides the cursor at once.
                        3 -> cf.a_2.e(result)
                        else -> {
                            cf.a_2.e(result)
                            // Label 4 means a hidden half-period ended: the cursor is shown again,
                            // then the 500 ms visible wait runs. One cycle is 500 ms shown plus
                            // 500 ms hidden, 1000 ms in all.
                            cursor.c.h(1.0f)
                        }
                    }
                    if (n != 3) {
                        label = 3
                        if (cg.d0_2.k(500L, this) === suspended) return suspended
                    }
                    // blink: hide, wait, show, wait
                    do {
                        cursor.c.h(0.0f)
                        label = 4
                        if (cg.d0_2.k(500L, this) === suspended) return suspended
                        cursor.c.h(1.0f)
                        label = 3
                    } while (cg.d0_2.k(500L, this) !== suspended)
                    return suspended
                } catch (e: Throwable) {
                    cursor.c.h(0.0f)
                    throw e
                }
            }
            // Hands slot's owner and the captured lifecycle owner to c2_2.a. A resume at label 1
            // only throws KotlinNothingValueException.
            9 -> {
                val n = label
                if (n != 0) {
                    if (n != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    cf.a_2.e(result)
                    throw KotlinNothingValueException()
                }
                cf.a_2.e(result)
                val owner = slot as v0.m_2
                val lifecycleOwner = capture as androidx.lifecycle.l0_2
                label = 1
                c2_2.a(owner, lifecycleOwner, this)
                return suspended
            }
            // Marks one notification as read by posting its id under "ids" to the read endpoint,
            // then ends with unit.
            10 -> {
                when (label) {
                    0 -> {
                        cf.a_2.e(result)
                        val api = (slot as AppRepository).api
                        val id = ch.l_2.s0(capture as rg.w_2, "id")
                        // A missing id reaches rc.b_2.N as an empty string rather than null.
                        val ids = rc.b_2.N(id ?: "")
                        label = 1
                        if (api.post("api/notifications/read", arrayOf(cf.k("ids", ids)), this) === suspended) return suspended
                    }
                    1 -> cf.a_2.e(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return unit
            }
            // Fetches the current account. Only an ApiSuccess writes its data into the captured
            // state, and any other response is ignored. The body finishes with unit either way.
            11 -> {
                val response: Any?
                when (label) {
                    0 -> {
                        cf.a_2.e(result)
                        val api = (slot as AppRepository).api
                        label = 1
                        response = api.get("api/me", arrayOf<cf.k>(), this)
                        if (response === suspended) return suspended
                    }
                    1 -> {
                        cf.a_2.e(result)
                        response = result
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val success = response as? ApiSuccess<*>
                if (success != null) {
                    val account = capture as h1.c1_2<Any?>
                    val profile = success.data as rg.w_2
                    ve.i0_2.a_3
                    account.setValue(profile)
                }
                return unit
            }
            12 -> {
                // Label 0 or 2 means a fetch is due: the first start, or the end of the wait
                // between polls. Label 1 means a fetch just finished.
                var response: Any?
                when (label) {
                    1 -> {
                        cf.a_2.e(result)
                        response = result
                    }
                    0, 2 -> {
                        cf.a_2.e(result)
                        val api = (slot as AppRepository).api
                        // Each poll asks for limit 1 and fresh 0.
                        val params = arrayOf(cf.k("limit", 1), cf.k("fresh", 0))
                        label = 1
                        response = api.get("api/notifications", params, this)
                        if (response === suspended) return suspended
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // poll the unread count every two minutes
                do {
                    val success = response as? ApiSuccess<*>
                    if (success != null) {
                        val unread = capture as h1.i1_2
                        // The "unread" field of the data is read with ch.l_2.m0 and written to the
                        // captured holder. A response that is not an ApiSuccess leaves the last
                        // count in place.
                        val count = ch.l_2.m0(success.data as rg.w_2, "unread")
                        ve.i0_2.a_3
                        unread.h(count)
                    }
                    label = 2
                    // The loop leaves whenever the wait or the next fetch suspends. The resumed
                    // call then picks up at label 2 or 1, so polling continues without end.
                    if (cg.d0_2.k(120000L, this) === suspended) break
                    val api = (slot as AppRepository).api
                    val params = arrayOf(cf.k("limit", 1), cf.k("fresh", 0))
                    label = 1
                    response = api.get("api/notifications", params, this)
                } while (response !== suspended)
                return suspended
            }
            // Collects ve.h_2.a into a b0.f_2 collector built from slot and capture. Only
            // KotlinNothingValueException can follow a resume.
            13 -> {
                val n = label
                if (n != 0) {
                    if (n != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    cf.a_2.e(result)
                    throw KotlinNothingValueException()
                }
                cf.a_2.e(result)
                val events = ve.h_2.a
                val collector = b0.f_2(9, slot, capture)
                label = 1
                events.a(collector, this)
                return suspended
            }
            // Emits the captured b0.h_2 interaction into slot's source through source.b, then ends
            // with unit.
            14 -> {
                when (label) {
                    0 -> {
                        cf.a_2.e(result)
                        val source = slot as b0.l_2
                        val interaction = capture as b0.h_2
                        label = 1
                        if (source.b(interaction, this) === suspended) return suspended
                    }
                    1 -> cf.a_2.e(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return unit
            }
            // Emits the captured b0.i_2 interaction into slot's source in the same way, then ends
            // with unit.
            15 -> {
                when (label) {
                    0 -> {
                        cf.a_2.e(result)
                        val source = slot as b0.l_2
                        val interaction = capture as b0.i_2
                        label = 1
                        if (source.b(interaction, this) === suspended) return suspended
                    }
                    1 -> cf.a_2.e(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return unit
            }
            // A null classifier ends the body with null at once, and the block is never called.
            16 -> {
                when (label) {
                    0 -> {
                        cf.a_2.e(result)
                        val classifier = slot as TextClassifier? ?: return null
                        val block = capture as rf.e_2
                        label = 1
                        // The block's own result is returned as-is, marker included. On resume at
                        // label 1 that result is passed straight through.
                        return block.invoke(classifier, this)
                    }
                    1 -> {
                        cf.a_2.e(result)
                        return result
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            // Computes a value from the captured d3.g_2 through c0.c_2.a, hands it to target.a
            // without waiting, and ends with unit.
            17 -> {
                when (label) {
                    0 -> {
                        cf.a_2.e(result)
                        val target = slot as g_2
                        val value = c0.c_2.a(capture as d3.g_2)
                        label = 1
                        target.a(value)
                    }
                    1 -> cf.a_2.e(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return unit
            }
            // Runs the captured list with slot's initializer through v0.i_2.d, then ends with
            // unit.
            18 -> {
                when (label) {
                    0 -> {
                        cf.a_2.e(result)
                        val initializer = slot as y4.i_2
                        val migrations = capture as List<*>
                        label = 1
                        if (v0.i_2.d(migrations, initializer, this) === suspended) return suspended
                    }
                    1 -> cf.a_2.e(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return unit
            }
            // Calls slot's block with the b value of the captured y4.c_2 object and returns the
            // block's result.
            19 -> {
                when (label) {
                    0 -> {
                        cf.a_2.e(result)
                        val block = slot as rf.e_2
                        val data = (capture as y4.c_2).b
                        label = 1
                        return block.invoke(data, this)
                    }
                    1 -> {
                        cf.a_2.e(result)
                        return result
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            // Hands slot's operation to y4.x_2.d with the captured store, then ends with unit.
            20 -> {
                when (label) {
                    0 -> {
                        cf.a_2.e(result)
                        val operation = slot as y4.k0_2
                        val store = capture as y4.x_2
                        label = 1
                        if (y4.x_2.d(store, operation, this) === suspended) return suspended
                    }
                    1 -> cf.a_2.e(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return unit
            }
            // Shares a counter held in holder.m with other users. It receives elements from
            // holder.l and runs holder.k on each one, and ends with unit when a decrement brings
            // the counter to 0. For example, a counter of 2 lets this loop handle two elements:
            // the first leaves 1, and the second leaves 0 and ends the body.
            21 -> {
                val holder = capture as com.google.firebase.messaging.w_2
                when (label) {
                    0 -> {
                        cf.a_2.e(result)
                        // A counter of 0 or less at start fails with IllegalStateException("Check
                        // failed.").
                        if (((holder.m as s2.o_2).j as AtomicInteger).get() <= 0) {
                            throw IllegalStateException("Check failed.")
                        }
                    }
                    1, 2 -> {
                        if (label == 1) {
                            val block = slot as SuspendTask
                            cf.a_2.e(result)
                            // slot is cleared before the block runs, so it does not hold the block
                            // while the block is working. At label 2 the block has already run,
                            // and the counter is decremented next.
                            slot = null
                            label = 2
                            if (block.invoke(result, this) === suspended) return suspended
                        } else {
                            cf.a_2.e(result)
                        }
                        if (((holder.m as s2.o_2).j as AtomicInteger).decrementAndGet() == 0) return unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // take elements until the shared counter runs out
                while (true) {
                    // cg.d0_2.l is given the holder scope's h value on every turn, before the next
                    // element is received.
                    cg.d0_2.l((holder.j as cg.b0_2).h())
                    val block = holder.k as SuspendTask
                    val channel = holder.l as eg.c_2
                    // The block is kept in slot so that label 1 can invoke it with the element
                    // that arrives as the result.
                    slot = block
                    label = 1
                    val element = channel.c(this)
                    if (element === suspended) break
                    slot = null
                    label = 2
                    if (block.invoke(element, this) === suspended) break
                    if (((holder.m as s2.o_2).j as AtomicInteger).decrementAndGet() == 0) return unit
                }
                return suspended
            }
            // Runs kd.b_2, built from the app holder and the captured text, through f6.d_2.p with
            // storage from AppStorage.from on the app. A non-marker result counts as done.
            22 -> {
                when (label) {
                    0 -> {
                        cf.a_2.e(result)
                        val holder = (slot as AppRepository).appHolder
                        val text = capture as String
                        label = 1
                        val done = f6.d_2.p(AppStorage.from(holder.j as TorveRenApp), kd.b_2(holder, text, null, 3), this)
                        if ((if (done !== suspended) unit else done) === suspended) return suspended
                    }
                    1 -> cf.a_2.e(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return unit
            }
            23 -> {
                val state = (slot as ue.a0_2).c
                when (label) {
                    0 -> {
                        cf.a_2.e(result)
                        // af.m_2.Companion.b runs only when the state holds a value for which
                        // ue.z_2.y returns null. In every other case the body ends with unit
                        // without suspending.
                        if (state.getValue() != null && ue.z_2.y(state.getValue()) == null) {
                            val companion = af.m_2.Companion
                            val context = capture as Context
                            label = 1
                            if (companion.b(context, this) === suspended) return suspended
                        }
                    }
                    1 -> cf.a_2.e(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return unit
            }
            // Receives one event while a job started in the scope runs beside it. job.d(null) is
            // called on each exit: after a failed receive, after a failed cast, and after a
            // successful return.
            24 -> {
                val job: cg.f1_2
                var received: Any? = null
                when (label) {
                    0 -> {
                        cf.a_2.e(result)
                        // The job is kept in slot from here on, so that a resume at label 1 can
                        // still reach it.
                        job = cg.d0_2.v(slot as cg.b0_2, null, d1.m1_2(2, null), 3)
                        try {
                            val channel: eg.q_2 = capture as eg.g_2
                            slot = job
                            label = 1
                            received = channel.c(this)
                            if (received === suspended) return suspended
                        } catch (e: Throwable) {
                            job.d(null)
                            throw e
                        }
                    }
                    1 -> {
                        job = slot as cg.f1_2
                        try {
                            cf.a_2.e(result)
                            received = result
                        } catch (e: Throwable) {
                            job.d(null)
                            throw e
                        }
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val event = try {
                    // The element must be a z.o0_2. Any other type throws, and the job is stopped
                    // first.
                    received as z.o0_2
                } catch (e: Throwable) {
                    job.d(null)
                    throw e
                }
                job.d(null)
                return event
            }
            // Feeds events from handler.f into p8.a_2.a while the scope stays active. handler.g is
            // set to null both when the loop ends and when anything throws.
            25 -> {
                val handler = capture as p8.a_2
                val scope: cg.b0_2
                var received: Any? = null
                val n = label
                if (n == 0) {
                    cf.a_2.e(result)
                    scope = slot as cg.b0_2
                } else if (n == 1 || n == 2) {
                    scope = slot as cg.b0_2
                } else {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                try {
                    if (n == 1) {
                        cf.a_2.e(result)
                        received = result
                    } else {
                        if (n == 2) cf.a_2.e(result)
                        // The scope's state is checked before each receive. Once cg.d0_2.u is
                        // false, the body ends with unit and receives nothing more.
                        if (!cg.d0_2.u(scope.h())) {
                            handler.g = null
                            return unit
                        }
                        val channel = handler.f as eg.c_2
                        slot = scope
                        label = 1
                        received = channel.c(this)
                        if (received === suspended) return suspended
                    }
                    do {
                        val event = received as z.o0_2
                        // The two values passed with each event are looked up again from handler.e
                        // for z.n0_2.a and z.n0_2.b on every event, not once before the loop.
                        val first = (handler.e as p3.c_2).w(z.n0_2.a)
                        val second = (handler.e as p3.c_2).w(z.n0_2.b)
                        val state = handler.b as z.q1_2
                        slot = scope
                        label = 2
                        if (p8.a_2.a(handler, state, event, first, second, this) === suspended) break
                        if (!cg.d0_2.u(scope.h())) {
                            handler.g = null
                            return unit
                        }
                        val channel = handler.f as eg.c_2
                        slot = scope
                        label = 1
                        received = channel.c(this)
                    } while (received !== suspended)
                    return suspended
                } catch (e: Throwable) {
                    handler.g = null
                    throw e
                }
            }
            // Runs the captured block through state.f with the UserInput value, then ends with
            // unit.
            26 -> {
                when (label) {
                    0 -> {
                        cf.a_2.e(result)
                        val state = slot as z.q1_2
                        val block = capture as rf.e_2
                        label = 1
                        if (state.f(x.u0_2.UserInput, block, this) === suspended) return suspended
                    }
                    1 -> cf.a_2.e(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return unit
            }
            // Waits for slot's job through J, then calls e on the captured target. Label 2 means e
            // has already run, so the body only ends with unit.
            27 -> {
                when (label) {
                    0 -> {
                        cf.a_2.e(result)
                        val job = slot as cg.f1_2
                        label = 1
                        if (job.J(this) === suspended) return suspended
                    }
                    1 -> cf.a_2.e(result)
                    2 -> {
                        cf.a_2.e(result)
                        return unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val target = capture as z.w0_2
                label = 2
                // Returns unit as soon as e returns anything other than the marker.
                return if (target.e(this) !== suspended) unit else suspended
            }
            else -> {
                // Handles variant 28 and every unlisted number that j mapped to 28.
                val refresh = slot as z2.c_2
                when (label) {
                    0 -> {
                        cf.a_2.e(result)
                        val animatable = refresh.f
                        label = 1
                        // b is called with the negative of the animatable's b field. For example,
                        // a field value of 40 passes -40. A non-marker result counts as done.
                        val done = animatable.b(0.0f - animatable.b, this)
                        if ((if (done !== suspended) unit else done) === suspended) return suspended
                    }
                    1 -> cf.a_2.e(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                (refresh.c.j as h1.k1_2<Any?>).setValue(false)
                (capture as Runnable).run()
                // State c.j is set to false and the captured Runnable runs only after that call
                // has finished, whether it suspended first or not.
                return unit
            }
        }
    }
}
