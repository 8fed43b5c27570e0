/*
 * A two-argument function object whose behaviour is fixed by kind: invoke casts the three captured
 * values, the receiver and, for some kinds, the argument to the types that kind expects, then
 * hands them to one helper or a short run of calls. Kinds 0, 1, 3 and 4 forward the captures with
 * the receiver as composer. Kinds 5 to 7 read lists from a data object and add header, row and
 * footer items to a scope. Kind 8 tracks a node's position, and any other kind applies a scroll
 * amount. Every path returns cf.b0_2.a.
 */
package app.compose

import android.content.Context
import app.ui7.k3_2
import app.ui7.m3
import app.ui7.u7_2

/**
 * Neither constructor checks kind against the captured values, so a mismatch shows up only as a
 * ClassCastException when invoke casts them.
 */
class CapturingFunction2 : rf.e_2 {
    /**
     * Chooses the branch in invoke: 0 through 8 have their own branches, and every other value,
     * negatives included, runs the scroll branch.
     */
    @JvmField
    val kind: Int

    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    @JvmField
    val third: Any?

    // The fourth parameter is not used
    constructor(first: Any?, second: Any?, third: cf.e_2?, unused: Int, kind: Int) {
        // The unused Int is dropped and third is stored as it is, so this constructor builds the
        // same object as the four-argument one for the same values.
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    constructor(first: Any?, second: Any?, third: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Kinds 5 to 8 read argument and all other kinds ignore it, while receiver means a composer, a
     * scope, a Float or a change depending on kind.
     */
    override fun invoke(receiver: Any?, argument: Any?): Any? {
        when (kind) {
            0 -> {
                val modifier = first as t1.r_2
                val state = second as x0.p1_2
                val content = third as p1.d_2
                val composer = receiver as h1.t_2
                a1.h(modifier, state, content, composer, h1.c_2.C(385))
            }
            1 -> {
                val owner = first as l8.j_2
                val target = second as q1.d_2
                val content = third as p1.d_2
                val composer = receiver as h1.t_2
                pc.n_2.e(owner, target, content, composer, h1.c_2.C(385))
            }
            2 -> {
                val scope = first as cg.b0_2
                val animatable = second as v.x0_2
                val owner = third as l8.j_2
                val floatValue = receiver as Float
                cg.d0_2.v(scope, null, c1.n_2(floatValue, animatable, owner, null), 3)
            }
            3 -> {
                val container = first as ie.d_2
                val text = second as String
                val onClick = third as rf.a_2
                val composer = receiver as h1.t_2
                ve.j0_2.c(container, text, onClick, composer, h1.c_2.C(1))
            }
            4 -> {
                val container = first as ie.d_2
                val data = second as rg.w_2
                val onClick = third as rf.a_2
                val composer = receiver as h1.t_2
                v4.a_2.c(container, data, onClick, composer, h1.c_2.C(1))
            }
            5 -> {
                val navigation = first as ue.o0_2
                val container = second as ie.d_2
                val callbacks = third as ue.a0_2
                val scope = receiver as f0.i_2
                val data = argument as rg.w_2
                val me = ch.l_2.p0(data, "me")
                val header = k3_2(data, me, navigation, container, callbacks, 3)
                f0.i_2.n(scope, p1.d_2(723295541, header, true))
                // The "top10" list is used only when "top100" is empty; for example, an empty
                // top100 and a ten-entry top10 give ten rows.
                var list = ch.l_2.r0(data, "top100")
                if (list.isEmpty()) {
                    list = ch.l_2.r0(data, "top10")
                }
                // size is read after the fallback, so the count passed to o matches the list the
                // rows are built from.
                val size = list.size
                val rows = ue.s_2(list, container, data, 4)
                f0.i_2.o(scope, size, p1.d_2(-1177500034, rows, true))
            }
            6 -> {
                val onClick = first as rf.c_2
                val rowState = second as u7_2
                val container = third as ie.d_2
                val scope = receiver as f0.i_2
                val data = argument as rg.w_2
                // Unlike kinds 5 and 7, no header or footer is added; only the "rows" list becomes
                // items.
                val list = ch.l_2.r0(data, "rows")
                val size = list.size
                val rows = m3(list, onClick, rowState, container, 0)
                f0.i_2.o(scope, size, p1.d_2(-2042401095, rows, true))
            }
            7 -> {
                val container = first as ie.d_2
                val context = second as Context
                val state = third as h1.h1_2
                val scope = receiver as f0.i_2
                val data = argument as rg.w_2
                val list = ch.l_2.r0(data, "items")
                val header = ye.u_2(data, 27)
                // The header is added with n before the rows are added with o, and the footer is
                // added last, so the call order sets their order in the scope.
                f0.i_2.n(scope, p1.d_2(-1331932347, header, true))
                val size = list.size
                val rows = ue.s_2(list, container, context, 9)
                f0.i_2.o(scope, size, p1.d_2(937822414, rows, true))
                val footer = ye.h1_2(data, state, 2)
                f0.i_2.n(scope, p1.d_2(-1496359620, footer, true))
            }
            8 -> {
                val node = first as z.c0_2
                val previousPosition = second as kotlin.jvm.internal.w_2
                val density = third as n2.d_2
                val change = receiver as m2.r_2
                val offset = argument as z1.b_2
                val position = s2.f_2.w(node).d(0L)
                // When the new position differs from the stored one, their difference from
                // z1.b_2.f is folded into node.F through z1.b_2.g.
                if (!z1.b_2.b(position, previousPosition.i)) {
                    val delta = z1.b_2.f(position, previousPosition.i)
                    node.F = z1.b_2.g(node.F, delta)
                }
                // The stored position is updated on every call, so each later call measures only
                // movement since this one.
                previousPosition.i = position
                pc.n_2.k(density, change, node.F)
                val channel = node.C
                // Nothing is sent when node.C is null; the offset still reaches pc.n_2.k
                // indirectly only through node.F.
                if (channel != null) {
                    channel.p(z.m_2(offset.a))
                }
                return cf.b0_2.a
            }
            else -> {
                val consumed = first as kotlin.jvm.internal.u_2
                val scrollLogic = second as z.q1_2
                val scrollScope = third as z.o1_2
                val floatValue = receiver as Float
                // consumed.i holds what earlier calls already applied, so only the remainder is
                // requested: a target of 30 with 12 consumed passes 18 on.
                val delta = scrollLogic.h(scrollLogic.d(floatValue - consumed.i))
                val logic = scrollScope.a
                val scrolled = scrollLogic.d(scrollLogic.g(logic.c(logic.k, delta, 1)))
                // Adding the scrolled amount back means a repeat call with the same target asks
                // only for what was not yet scrolled.
                consumed.i += scrolled
            }
        }
        return cf.b0_2.a
    }
}
