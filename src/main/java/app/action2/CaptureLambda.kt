/*
 * A single function object that runs one of twelve unrelated callbacks, chosen by `mode`, and
 * takes its four inputs from the `first` to `fourth` captures. `invoke` casts those captures to
 * the types its branch expects and then acts on the argument. A branch may record a layout total,
 * update a key/set store, step a set of animation channels, fill an item list or show a snackbar.
 * Each branch returns `Unit`, `null` or a branch-specific value. The casts are unchecked, so the
 * captures must match the chosen mode.
 */
package app.action2

import android.content.Context
import android.net.Uri
import android.os.Bundle
import app.auth3.SettingsItemContent
import app.coroutines.ApiSuspendLambda
import app.data.ActionGate
import app.data.ScreenSectionContent
import app.data.SnackController
import app.json.parseList
import app.screen.ApiCallCoroutine
import app.meta.connect.ConnectScreen
import app.ui7.ActionCallback
import app.ui7.ApiRequestCoroutine
import app.screen.AppContainer
import app.ui7.AppIcons
import app.ui7.ColorTokens
import app.ui7.ItemContent
import app.ui7.PostItemFactory
import app.ui7.ScheduleActionContent
import app.ui7.StateSetter
import app.ui7.UnreadNotifier
import app.upload.FileInfoResolver
import app.ui.i5_2
import app.action2.p_2
import h0.a1
import h0.k0_2
import h0.z0
import h1.c1_2
import h1.t2_2
import kotlin.jvm.internal.Ref
import app.compose.e1_2
import app.compose.m0_2
import q2.l1_2
import z.t0_2

/**
 * Holds four untyped captures plus the mode. The meaning of each capture depends only on `mode`,
 * so `invoke` must be built with a matching combination or the casts fail.
 */
class CaptureLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val mode: Int,
) : (Any?) -> Any? {

    /**
     * Builds mode 0 and drops `ignored`. It swaps the order, so `placeables` lands in `second` and
     * `placeIndex` in `third`, which is the layout that branch 0 casts from.
     */
    constructor(
        outSizes: ArrayList<*>?,
        placeIndex: Ref.IntRef,
        placeables: List<*>,
        ignored: Int,
        state: p_2,
    ) : this(outSizes, placeables, placeIndex, state, 0)

    /**
     * Dispatches on `mode` and returns the branch's value. Any mode above 11 falls through to the
     * last branch.
     */
    @Suppress("UNCHECKED_CAST", "ConstantConditionIf")
    override fun invoke(arg: Any?): Any? {
        val e = arg
        val ws: Any? = when (mode) {
            0 -> {
                val outSizes = first as MutableList<Int>?
                val placeIndex = third as Ref.IntRef
                val placeables = second as List<Any?>
                val s = fourth as p_2
                val input = e as z0
                val n = input.e?.b() ?: 0
                var total = 0
                // For n = 0 nothing is added to total, so 0 is still appended to `outSizes`.
                for (i in 0 until n) {
                    // Packed size: width in the high 32 bits, height in the low 32 bits
                    val sz = if (s.q == t0_2.Vertical)
                        (input.e?.c(i) ?: 0L) and 0x00000000FFFFFFFFL
                    else (input.e?.c(i) ?: 0L) shr 32
                    total += sz.toInt()
                }
                outSizes?.add(total)
                // Stops advancing once the index reaches `placeables.size`, so the index never
                // moves past the end.
                if (placeIndex.element != placeables.size) {
                    placeIndex.element++
                }
                Unit
            }
            1 -> {
                val s = first as k0_2
                val cb = second as h0.u_2
                val bundle = third as l1_2
                val options = fourth as a1
                // The new value is stored on `s` before `i5_2` receives `s`.
                s.c = cd.p_2(cb, bundle, options)
                i5_2(5, s)
            }
            2 -> {
                val t = first as e1_2
                val ds = second as i3.x_2
                val q = third as i3.w_2
                val res = fourth as i3.j_2
                if (t.b()) {
                    val meta = t.d
                    val cur = t.v
                    val params = t.w
                    // The holder passed to the task is filled only after `service.h` returns, so
                    // the task sees it empty during that call.
                    val sub = Ref.ObjectRef<Any?>()
                    val task = m0.l_2(meta, cur, sub, 3)
                    val service = ds.a
                    service.h(q, res, task, params)
                    val s = i3.c0_2(ds, service)
                    // The same `i3.c0_2` instance is published to `ds.b`, to the holder and to
                    // `t.e`.
                    ds.b.set(s)
                    sub.element = s
                    t.e = s
                }
                // Runs whether or not `t.b()` was true.
                m0_2()
            }
            3 -> {
                val done = first as Ref.BooleanRef
                val nav = second as o8.g_2
                val anim = third as l8.v_2
                val pop = fourth as Bundle
                val result = e as l8.j_2
                // The flag is set before navigating, so it is already true while `nav.a` runs.
                done.element = true
                nav.a(anim, pop, result, emptyList<Any?>())
                Unit
            }
            4 -> {
                val key = first as sd.g_2
                val curKey = second as String
                val curValue = third as String
                val processedKey = fourth as c5.e_2
                val store = e as c5.b_2
                val zero = 0L
                // The slot at `sd.g_2.d` holds the key of the last call, with "" as its default. A
                // repeat of the same key takes the update branch, and a new key takes the insert
                // branch.
                if ((a.a_2.w(store, sd.g_2.d, "") as String) == curKey) {
                    val existing = key.c(store, curKey)
                    // The key's set entry is only dropped when a stored entry exists and its value
                    // changed. The key is then marked as processed.
                    if (existing != null && existing.a != curValue) {
                        synchronized(key) {
                            key.d(store, curKey)
                            val processed = HashSet<Any?>(
                                a.a_2.w(store, processedKey, HashSet<Any?>()) as Collection<*>
                            )
                            processed.add(curKey)
                            store.f(processedKey, processed)
                        }
                    }
                } else {
                    val countKey = sd.g_2.c
                    var cnt = a.a_2.w(store, countKey, zero) as Long
                    // Eviction happens only when the stored count is exactly 29. Example: count 29
                    // leads to one removal, so cnt becomes 28, and after the insert 29 is written
                    // back.
                    if (cnt + 1L == 30L) {
                        // Full: remove the smallest stored entry before adding a new one
                        synchronized(key) {
                            // The count is re-read under the lock, and that value is the one the
                            // decrement uses.
                            val n = a.a_2.w(store, countKey, zero) as Long
                            var victimKey = ""
                            var victimSet: Set<*> = HashSet<Any?>()
                            var victimEntry: String? = null
                            for (kv in store.a().entries) {
                                val sv = kv.value
                                if (sv is Set<*>) {
                                    for (entry in sv as Set<String>) {
                                        // This keeps the lexicographically smallest string across
                                        // all set-valued entries. On a tie, the first one seen
                                        // wins.
                                        if (victimEntry != null && victimEntry <= entry) {
                                            continue
                                        }
                                        victimKey = (kv.key as c5.e_2).a
                                        victimEntry = entry
                                        victimSet = sv
                                    }
                                }
                            }
                            val processed = HashSet<Any?>(victimSet)
                            processed.remove(victimEntry)
                            // The shrunken copy is written back under a key rebuilt from the
                            // victim's name, rather than mutating the stored set.
                            store.f(dd.t1_2.V(victimKey), processed)
                            cnt = n - 1L
                            store.e(sd.g_2.c, cnt)
                        }
                    }
                    val processed = HashSet<Any?>(
                        a.a_2.w(store, processedKey, HashSet<Any?>()) as Collection<*>
                    )
                    processed.add(curKey)
                    store.f(processedKey, processed)
                    // The key is recorded as the latest only after the set and count are updated,
                    // so the next call with the same key goes to the update branch.
                    store.e(sd.g_2.c, cnt + 1L)
                    store.e(sd.g_2.d, curKey)
                }
                // This branch returns null, not Unit.
                null
            }
            5 -> {
                val target: t2_2 = first as c1_2<*>
                val st = second as v.g0_2
                val baseline = third as Ref.FloatRef
                val scope = fourth as cg.b0_2
                val now = e as Long
                val value = target.value as t2_2?
                val t = if (value != null) (value.value as Number).toLong() else now
                val start = st.c
                val channels = st.a
                // Restart every channel on the first frame or when the duration scale changed
                if (start == Long.MIN_VALUE
                    || baseline.element != v.c_2.n(scope.h())) {
                    st.c = now
                    val items = channels.i
                    val size = channels.k
                    for (index in 0 until size) {
                        (items[index] as v.d0_2<*, *>).o = true
                    }
                    // The new scale is stored so that the restart check fires only when the scale
                    // changes again.
                    baseline.element = v.c_2.n(scope.h())
                }
                val duration = baseline.element
                // With a zero scale, every channel jumps straight to `ch.m.c`. Each is also
                // flagged so it re-anchors when timing resumes.
                if (duration == 0f) {
                    val items = channels.i
                    val size = channels.k
                    for (index in 0 until size) {
                        val ch = items[index] as v.d0_2<*, *>
                        ch.l.value = ch.m.c
                        ch.o = true
                    }
                } else {
                    // Example: st.c = 1000, t = 3000 and duration 2 give elapsed = 1000. The
                    // division truncates toward zero.
                    val elapsed = ((t - st.c) / duration).toLong()
                    val items = channels.i
                    val size = channels.k
                    var anyDone = true
                    for (index in 0 until size) {
                        val ch = items[index] as v.d0_2<*, *>
                        if (!ch.n) {
                            ch.q.b.value = false
                            // A flagged channel takes the current elapsed value as its own zero
                            // point, so it starts from localT = 0.
                            if (ch.o) {
                                ch.o = false
                                ch.p = elapsed
                            }
                            val localT = elapsed - ch.p
                            ch.l.value = ch.m.b(localT)
                            // A channel that reports done is skipped on later frames until a
                            // restart flags it again.
                            ch.n = ch.m.g(localT)
                        }
                        if (!ch.n) anyDone = false
                    }
                    // Set to true while any channel is still running.
                    st.d.value = !anyDone
                }
                Unit
            }
            6 -> {
                val snack = first as SnackController
                val deleted = second as c1_2<Any?>
                val onBack = third as ConnectScreen
                val navBack = fourth as ActionGate
                val ok = e as Boolean
                when {
                    !ok -> {
                        // A false result shows the message once with a retry coroutine and a
                        // callback. A true result sets the `deleted` state instead.
                        snack.sendOnce("Location sharing is off",
                            ApiCallCoroutine(onBack, null, 10),
                            ActionCallback(navBack, 13))
                    }
                    else -> {
                        // The value read here is discarded. Only the state change below has an
                        // effect.
                        AppContainer.items
                        deleted.value = true
                    }
                }
                Unit
            }
            7 -> {
                val snack = first as SnackController
                val navController = second as ConnectScreen
                val nav = third as ActionGate
                val onSelected = fourth as (Any?) -> Any?
                val chatId = e as List<Any?>
                // The received list goes to the request coroutine, and `onSelected` goes to the
                // notifier.
                snack.sendOnce("Group created",
                    ApiRequestCoroutine(navController, chatId, null, 8),
                    UnreadNotifier(nav, onSelected))
                Unit
            }
            8 -> {
                val item = first as r1.q_2<Any?>
                val isMenuClosed = second as c1_2<*>
                val imageUri = third as c1_2<*>
                val videoUri = fourth as c1_2<*>
                val q = e as f0.i_2
                // The four entries are added in a fixed order, and each is wrapped with its own
                // constant numeric key. Reordering these calls changes the order of the list.
                val scheduleContent = ScheduleActionContent(item, 0)
                f0.i_2.n(q, p1.d_2(409399805, scheduleContent, true))
                val menuContent = SettingsItemContent(isMenuClosed, 7)
                f0.i_2.n(q, p1.d_2(269244916, menuContent, true))
                val imageContent = SettingsItemContent(imageUri, 8)
                f0.i_2.n(q, p1.d_2(2098451253, imageContent, true))
                val videoContent = SettingsItemContent(videoUri, 9)
                f0.i_2.n(q, p1.d_2(-367309706, videoContent, true))
                Unit
            }
            9 -> {
                val counter = first as ActionGate
                val errors = second as String
                val text = third as r1.q_2<*>
                val navController = fourth as ConnectScreen
                val q = e as f0.i_2
                val str = counter.source.value as rg.w_2?
                val results = str?.let { parseList(it, errors) } ?: emptyList<Any?>()
                when {
                    // The empty-state entry is added when the gate is enabled. The parsed results
                    // are still appended after it.
                    counter.isEnabled() -> {
                        f0.i_2.n(q, AppIcons.emptyStateItem)
                    }
                    else -> Unit
                }
                val n = results.size
                val customContent = PostItemFactory(results, text, errors, navController, 1)
                // Adds one entry per parsed result, all produced by the same factory.
                f0.i_2.o(q, n, p1.d_2(2122070006, customContent, true))
                Unit
            }
            10 -> {
                val capture: t2_2 = first as c1_2<*>
                val context = second as Context
                val navController = third as ConnectScreen
                val dragging = fourth as c1_2<*>
                val q = e as f0.i_2
                when {
                    (capture.value as String?) != null -> {
                        val errorContent = ScreenSectionContent(context, navController, capture, 14)
                        f0.i_2.n(q, p1.d_2(1774858417, errorContent, true))
                    }
                    else -> when {
                        (dragging.value as List<Any?>?) == null -> {
                            // A null list adds a single fixed entry. An empty list adds zero
                            // entries.
                            f0.i_2.n(q, ColorTokens.primaryToken)
                        }
                        else -> {
                            val n = (dragging.value as List<Any?>?)!!.size
                            val errors = ItemContent(dragging, 1)
                            f0.i_2.o(q, n, p1.d_2(122955587, errors, true))
                        }
                    }
                }
                Unit
            }
            11 -> {
                val snack = first as SnackController
                val context = second as Context
                val navController = third as ConnectScreen
                val uploadStatus = fourth as c1_2<*>
                val uri = e as Uri?
                when {
                    // A null URI means nothing was picked, so the branch does nothing.
                    uri == null -> Unit
                    else -> {
                        val info = FileInfoResolver.queryFileInfo(context, uri)
                        // When no file info can be resolved, no message is shown.
                        info?.let {
                            when {
                                // The limit is strict: a file of exactly 10_000_000 bytes is still
                                // accepted.
                                it.size > 10_000_000L -> snack.showSnack("Photo is larger than 10 MB")
                                else -> snack.sendOnce("Photo ready",
                                    ApiSuspendLambda(navController, it, null, 10),
                                    StateSetter(uploadStatus, 25))
                            }
                        }
                        Unit
                    }
                }
                Unit
            }
            else -> {
                val consumed = first as Ref.FloatRef
                val behavior = second as p8.a_2
                val scrollScope = third as z.o1_2
                val shouldStop = fourth as m0.o1_2
                val animation = e as v.h_2
                // Only the part of the animation's value not yet applied is handled in this frame.
                // Example: a value of 50 with 30 consumed gives delta 20.
                val delta = (animation.e.value as Number).toFloat() - consumed.element
                if (!z.n0_2.a(delta)) {
                    // If `z.n0_2.a` is false for the part `behavior.c` did not take,
                    // `animation.a()` is called and the frame returns early. In that case
                    // `consumed` is not updated.
                    if (!z.n0_2.a(delta - behavior.c(scrollScope, delta))) {
                        animation.a()
                        return Unit
                    }
                    consumed.element += delta
                }
                // After each applied step, `shouldStop` is asked about the running total. When it
                // returns true, `animation.a()` is called.
                if (shouldStop.invoke(consumed.element) as Boolean) {
                    animation.a()
                }
                Unit
            }
        }
        return ws
    }
}
