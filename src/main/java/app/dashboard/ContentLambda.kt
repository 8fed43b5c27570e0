/*
 * Packs fourteen composable bodies into one Function2 object: invoke switches on kind, casts its
 * first argument to t_2 and its second to a Number of flag bits, then either calls the composer's
 * Q or runs the chosen body with arg1 and arg2 cast to the types that body expects. Kind 0 is
 * created by ContentScreen.b and forwards to ContentScreen.content. Many bodies keep a value
 * across runs: K reads the stored slot, and when it equals the sentinel n_2.a or a checked input
 * changed, a new value is built and written back with i0. Bodies that open groups with X close
 * each one with p on every path.
 */
package app.dashboard

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import app.dispatch.g0_2
import app.dispatch.h0_2
import app.ui.ca_2
import app.ui.g8_2
import d3.i0_2
import h0.c0_2
import h0.u_2
import h0.v0_2
import h0.x_2
import h1.c1_2
import h1.h1_2
import h1.n_2
import h1.t2_2
import h1.t_2
import l8.a0_2
import app.compose.a1
import app.compose.n1_2
import t1.o_2
import app.data.r_2
import x0.e0_2
import x0.f0_2
import x0.l1_2
import x0.t0_2
import app.ui7.f2_2
import app.ui7.j3_2
import app.ui7.p5_2
import app.ui7.t1_2
import app.ui7.y1_2

/**
 * Composable content lambdas; [kind] selects which body runs, [arg1] and [arg2] are its captured values.
 */
class ContentLambda(
    @JvmField val kind: Int,
    @JvmField val arg1: Any?,
    @JvmField val arg2: Any?,
) : Function2<Any?, Any?, Any?> {

    /**
     * Each kind ends at the single return of Unit. A composerArg that is not a t_2, or a flagsArg
     * that is not a Number, throws ClassCastException at the first cast, before any composer call.
     */
    override fun invoke(composerArg: Any?, flagsArg: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = composerArg as t_2
                // Flags whose low two bits equal 2, for example 6, let composer.z() decide whether
                // Q runs instead of content. With flags 7 (low bits 3) or 4 (low bits 0), content
                // always runs. Content then receives the fixed changed value 64.
                if (((flagsArg as Number).toInt() and 3) == 2 && composer.z()) {
                    composer.Q()
                } else {
                    (arg1 as ContentScreen).content(arg2 as DashboardSnapshot, composer, 64)
                }
            }
            1 -> {
                val composer = composerArg as t_2
                val changed = (flagsArg as Number).toInt()
                val provider = arg1 as u_2
                val holder = arg2 as h0.t_2
                // N receives bit 0 of the flags and whether the low two bits differ from 2. Flags
                // 3 give N(1, true) and flags 2 give N(0, false). When N returns false, only Q
                // runs.
                if (composer.N(changed and 1, (changed and 3) != 2)) {
                    val itemProvider = provider.b.invoke() as x_2
                    var index = holder.c
                    val key = holder.a
                    // The remembered index is stale when the key moved; look it up again.
                    if (index >= itemProvider.a() || itemProvider.b(index) != key) {
                        // d searches by key and returns -1 when the key is absent; holder.c then
                        // keeps its old value, so the next run repeats the search. Example:
                        // holder.c is 5 and a() is 3, so d(key) runs; a result of 2 is stored, a
                        // result of -1 is not.
                        index = itemProvider.d(key)
                        if (index != -1) {
                            holder.c = index
                        }
                    }
                    // Both paths open and close exactly one group with X and p, each with its own
                    // key, so the group count after this point is the same whether or not the item
                    // was found.
                    if (index != -1) {
                        composer.X(-1664741271)
                        c0_2.d(itemProvider, provider.a, index, holder.a, composer, 0)
                        composer.p(false)
                    } else {
                        composer.X(-1664505826)
                        composer.p(false)
                    }
                    val holderChanged = composer.h(holder)
                    var cached = composer.K()
                    // The g0_2 callback is rebuilt only when h reports a different holder or
                    // nothing is stored yet. Otherwise the stored instance is reused and passed
                    // with key to h1.c_2.d.
                    if (holderChanged || cached === n_2.a) {
                        cached = g0_2(8, holder)
                        composer.i0(cached)
                    }
                    h1.c_2.d(key, cached as (Any?) -> Any?, composer)
                } else {
                    composer.Q()
                }
            }
            2 -> {
                val composer = composerArg as t_2
                val changed = (flagsArg as Number).toInt()
                if (composer.N(changed and 1, (changed and 3) != 2)) {
                    (arg1 as p1.d_2).b(arg2 as v0_2, composer, 0)
                } else {
                    composer.Q()
                }
            }
            3 -> {
                val composer = composerArg as t_2
                if (((flagsArg as Number).toInt() and 3) == 2 && composer.z()) {
                    composer.Q()
                } else {
                    (arg1 as m8.m_2).o.b(arg2 as l8.j_2, composer, 0)
                }
            }
            4 -> {
                val composer = composerArg as t_2
                if (((flagsArg as Number).toInt() and 3) == 2 && composer.z()) {
                    composer.Q()
                } else {
                    pc.n_2.i(arg1 as q1.d_2, arg2 as p1.d_2, composer, 0)
                }
            }
            5 -> {
                val composer = composerArg as t_2
                val changed = (flagsArg as Number).toInt()
                val entry = arg1 as l8.j_2
                if ((changed and 3) == 2 && composer.z()) {
                    composer.Q()
                } else {
                    // entry.j must be an m8.h_2 or the cast throws. Its n member receives arg2 and
                    // the entry itself.
                    val destination = entry.j
                    (destination as m8.h_2).n.h(arg2 as u.i_2, entry, composer, 0)
                }
            }
            6 -> {
                val composer = composerArg as t_2
                val changed = (flagsArg as Number).toInt()
                if (composer.N(changed and 1, (changed and 3) != 2)) {
                    // menuState::data is a bound reference, so the result of h1.c_2.p is tied to
                    // this menuState instance. It is rebuilt only when f reports that arg1
                    // changed, while its current value is read through getValue on every run.
                    val menuStateChanged = composer.f(arg1 as t0.e_2)
                    val menuState = arg1 as t0.e_2
                    var cached = composer.K()
                    if (menuStateChanged || cached === n_2.a) {
                        cached = h1.c_2.p(menuState::data)
                        composer.i0(cached)
                    }
                    val dataState = cached as t2_2
                    r0.l_2.a(arg2 as t0.b_2, dataState.getValue() as p0.c_2, composer, 0)
                } else {
                    composer.Q()
                }
            }
            7 -> {
                val composer = composerArg as t_2
                if (((flagsArg as Number).toInt() and 3) == 2 && composer.z()) {
                    composer.Q()
                } else {
                    // arg1 becomes the click callback, and the content argument is built with
                    // p1.e_2.e around h0_2 made from arg2 with tag 1. The flag values 196608 and
                    // 30 are passed through unchanged.
                    g8_2.f(
                        arg1 as () -> Unit, null, false, null,
                        p1.e_2.e(1839659822, h0_2(arg2 as p1.d_2, 1), composer), composer,
                        196608, 30,
                    )
                }
            }
            8 -> {
                val composer = composerArg as t_2
                val changed = (flagsArg as Number).toInt()
                val navController = arg1 as a0_2
                if ((changed and 3) == 2 && composer.z()) {
                    composer.Q()
                } else {
                    composer.X(-1633490746)
                    val controllerChanged = composer.h(navController)
                    val state = arg2 as c1_2<*>
                    var cached = composer.K()
                    // Only navController is checked for change. If arg2 later refers to a
                    // different c1_2 while the controller stays the same, the stored g0.k callback
                    // keeps the old state.
                    if (controllerChanged || cached === n_2.a) {
                        cached = g0.k(19, navController, state)
                        composer.i0(cached)
                    }
                    val onClick = cached as () -> Unit
                    composer.p(false)
                    g8_2.i(onClick, null, false, null, null, null, ve.c_2.a, composer, 805306368, 510)
                }
            }
            9 -> {
                val composer = composerArg as t_2
                if (((flagsArg as Number).toInt() and 3) == 2 && composer.z()) {
                    composer.Q()
                } else {
                    val item = arg1 as ie.d_2
                    composer.X(5004770)
                    val state = arg2 as c1_2<*>
                    var cached = composer.K()
                    // No input is checked here, so the c1.j_2 callback built on the first run is
                    // kept even if arg2 later refers to another state.
                    if (cached === n_2.a) {
                        cached = c1.j_2(state, 28)
                        composer.i0(cached)
                    }
                    val onClick = cached as () -> Unit
                    composer.p(false)
                    t1_2.d(item, onClick, composer, 48)
                }
            }
            10 -> {
                val composer = composerArg as t_2
                val changed = (flagsArg as Number).toInt()
                val manager = arg2 as t0_2
                if (composer.N(changed and 1, (changed and 3) != 2)) {
                    (arg1 as p1.d_2).invoke(composer, 0)
                    // Handles are drawn only when h() is true, the i state holds true, and g()
                    // returns a selection whose a and b differ. Every other case opens and closes
                    // the group keyed 2013602667 instead.
                    if (manager.h() && manager.i.getValue() as Boolean) {
                        val selection = manager.g()
                        if (selection != null && selection.a != selection.b) {
                            composer.X(-1736225307)
                            // g() is read again rather than reusing selection. A null result here
                            // takes the empty group keyed 2011629175.
                            val current = manager.g()
                            if (current == null) {
                                composer.X(2011629175)
                                composer.p(false)
                            } else {
                                composer.X(2011629176)
                                composer.X(-1736222526)
                                // Start handle first, then end handle.
                                val handles = listOf(true, false)
                                val size = handles.size
                                for (index in 0 until size) {
                                    val isStartHandle = handles[index]
                                    // The loop runs exactly twice, start handle and then end
                                    // handle. Each pass rebuilds its l1_2 observer only when g
                                    // reports that the boolean changed or nothing is stored.
                                    val handleChanged = composer.g(isStartHandle)
                                    var observerCached = composer.K()
                                    val empty = n_2.a
                                    if (handleChanged || observerCached === empty) {
                                        observerCached = l1_2(isStartHandle, manager)
                                        composer.i0(observerCached)
                                    }
                                    val observer = observerCached as n1_2
                                    val handleChangedAgain = composer.g(isStartHandle)
                                    var positionCached = composer.K()
                                    if (handleChangedAgain || positionCached === empty) {
                                        // The start handle uses e0_2 with tag 0 and the end handle
                                        // uses tag 1. The stored choice is rebuilt only when g
                                        // reports that the handle flag changed.
                                        positionCached = if (isStartHandle) e0_2(manager, 0) else e0_2(manager, 1)
                                        composer.i0(positionCached)
                                    }
                                    val position = positionCached as () -> Any?
                                    val direction = if (isStartHandle) current.a.a else current.b.a
                                    // Stays 0.0f when g() returns null, when d finds no selectable
                                    // for the anchor, or when the selectable's c yields no layout.
                                    // Otherwise it is a1.w of that layout at the anchor's offset
                                    // b.
                                    var lineHeight = 0.0f
                                    if (isStartHandle) {
                                        val latest = manager.g()
                                        if (latest != null) {
                                            val anchor = latest.a
                                            val selectable = manager.d(anchor)
                                            if (selectable != null) {
                                                val offset = anchor.b
                                                val layout = selectable.c.invoke() as i0_2?
                                                if (layout != null) {
                                                    lineHeight = a1.w(layout, offset)
                                                }
                                            }
                                        }
                                    } else {
                                        // Same lookup as the start branch, but through the
                                        // selection's b anchor.
                                        val latest = manager.g()
                                        if (latest != null) {
                                            val anchor = latest.b
                                            val selectable = manager.d(anchor)
                                            if (selectable != null) {
                                                val offset = anchor.b
                                                val layout = selectable.c.invoke() as i0_2?
                                                if (layout != null) {
                                                    lineHeight = a1.w(layout, offset)
                                                }
                                            }
                                        }
                                    }
                                    val handlePosition = x0.h0_2(position)
                                    val handlesCrossed = current.c
                                    val observerChanged = composer.h(observer)
                                    var handlerCached = composer.K()
                                    // The f0_2 PointerInputEventHandler is rebuilt only when h
                                    // reports a new observer, so it is replaced together with the
                                    // observer it wraps. Both are then passed to m2.c0_2.a.
                                    if (observerChanged || handlerCached === empty) {
                                        handlerCached = f0_2(observer, 0)
                                        composer.i0(handlerCached)
                                    }
                                    val handler = handlerCached as PointerInputEventHandler
                                    // 0L is a fixed argument. The modifier built from o_2.i, the
                                    // observer and the handler is passed as the seventh argument.
                                    x0.v0_2.d(
                                        handlePosition, isStartHandle, direction, handlesCrossed, 0L, lineHeight,
                                        m2.c0_2.a(o_2.i, observer, handler), composer, 0,
                                    )
                                }
                                // These two p calls close the groups opened with keys 2011629176
                                // and -1736222526. The p after this branch closes -1736225307.
                                composer.p(false)
                                composer.p(false)
                            }
                            composer.p(false)
                        } else {
                            composer.X(2013602667)
                            composer.p(false)
                        }
                    } else {
                        composer.X(2013602667)
                        composer.p(false)
                    }
                } else {
                    composer.Q()
                }
            }
            11 -> {
                val composer = composerArg as t_2
                val changed = (flagsArg as Number).toInt()
                val onDismiss = arg2 as () -> Unit
                val item = arg1 as ie.d_2
                if ((changed and 3) == 2 && composer.z()) {
                    composer.Q()
                } else {
                    composer.X(-1633490746)
                    // or on Booleans evaluates both sides, so h(item) and f(onDismiss) are both
                    // called on every run, even when the first already reports a change.
                    val invalid = composer.h(item) or composer.f(onDismiss)
                    var cached = composer.K()
                    if (invalid || cached === n_2.a) {
                        cached = g0.k(27, item, onDismiss)
                        composer.i0(cached)
                    }
                    val onClick = cached as () -> Unit
                    composer.p(false)
                    g8_2.i(onClick, null, false, null, null, null, y1_2.g, composer, 805306368, 510)
                }
            }
            12 -> {
                val composer = composerArg as t_2
                if (((flagsArg as Number).toInt() and 3) == 2 && composer.z()) {
                    composer.Q()
                } else {
                    composer.X(-1633490746)
                    val state = arg1 as c1_2<*>
                    val state2 = arg2 as c1_2<*>
                    var cached = composer.K()
                    // As in kind 9, no input is checked, so the j3_2 callback from the first run
                    // stays even if arg1 or arg2 change.
                    if (cached === n_2.a) {
                        cached = j3_2(state, state2, 1)
                        composer.i0(cached)
                    }
                    val onClick = cached as () -> Unit
                    composer.p(false)
                    g8_2.i(onClick, null, false, null, null, null, f2_2.c, composer, 805306374, 510)
                }
            }
            else -> {
                val composer = composerArg as t_2
                if (((flagsArg as Number).toInt() and 3) == 2 && composer.z()) {
                    composer.Q()
                } else {
                    // Any kind outside 0 to 12 lands here and expects a List in arg1. Any element
                    // that is not a String throws at the cast below.
                    val titles = arg1 as List<*>
                    val selected = arg2 as h1_2
                    titles.forEachIndexed { index, entry ->
                        val title = entry as String
                        // Example: for titles A, B and C with selected.f() returning 1, only B is
                        // marked selected.
                        val isSelected = selected.f() == index
                        composer.X(-1633490746)
                        val indexChanged = composer.d(index)
                        var cached = composer.K()
                        // The p5_2 callback captures the index and selected. It is rebuilt when d
                        // reports that this index changed, so each title's callback keeps the
                        // index it was built for.
                        if (indexChanged || cached === n_2.a) {
                            cached = p5_2(index, selected, 0)
                            composer.i0(cached)
                        }
                        val onClick = cached as () -> Unit
                        composer.p(false)
                        ca_2.b(
                            isSelected, onClick, null, false,
                            p1.e_2.e(440477707, r_2(12, title), composer), 0L, 0L, composer, 24576,
                        )
                    }
                }
            }
        }
        return Unit
    }
}
