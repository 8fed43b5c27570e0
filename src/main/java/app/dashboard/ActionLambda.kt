/*
 * Packs sixteen lambda bodies into one Function2 object, and __kind picks the body when the object
 * is constructed. Each call casts the two captured values and the two call arguments to the types
 * its branch expects, then forwards them to a single call. Most branches take arg1 as a composer,
 * only type-check arg2 and return Unit. Branch 1 returns its measurement result instead, and
 * branch 3 and the else branch fold a delta into a Ref.FloatRef that keeps its value between
 * calls. A mismatched argument fails at its cast.
 */
package app.dashboard

import android.content.Context
import android.graphics.drawable.Drawable

import kotlin.jvm.internal.Ref

internal class ActionLambda(
    private val __kind: Int,
    private val first: Any?,
    private val second: Any?,
) : Function2<Any?, Any?, Any?> {

    /**
     * Argument order differs from the primary constructor: ActionLambda(a, b, 0, 3) builds the
     * same object as ActionLambda(3, a, b), and the third parameter is discarded.
     */
    constructor(first: Any?, second: Any?, ignored: Int, kind: Int) : this(kind, first, second)

    override fun invoke(arg1: Any?, arg2: Any?): Any? {
        // Any __kind outside 0..14 falls to the else branch, so an unexpected kind runs the
        // scroller accumulation instead of failing.
        return when (__kind) {
            0 -> {
                val screen = first as ContentScreen
                val snapshot = second as DashboardSnapshot
                val composer = arg1 as h1.t_2
                // The cast only checks the type; the Int value is never used, here or in the other
                // branches that cast arg2 the same way.
                arg2 as Int
                screen.content(snapshot, composer, h1.c_2.C(65))
                Unit
            }
            1 -> {
                val owner = first as h0.u_2
                val measure = second as h0.z_2
                val scope = arg1 as q2.m1_2
                val constraints = arg2 as p3.a_2
                // This is the only branch whose result is not Unit: it returns whatever measure.a
                // produces for the new h0.a0_2 and constraints.a.
                measure.a(h0.a0_2(owner, scope), constraints.a)
            }
            2 -> {
                val holder = first as p1.j_2
                val table = second as h1.j2_2
                val index = arg1 as Int
                // Dispatches on the runtime type of arg2; a value of none of the three types is
                // ignored, and the call still returns Unit.
                if (arg2 is h1.k) {
                    holder.f.b(arg2)
                } else if (arg2 is h1.c2_2) {
                    // A c2_2 whose field a is an h1.p_2 is skipped entirely; otherwise table and
                    // index go to u_2.f before holder.e is called.
                    if (arg2.a !is h1.p_2) {
                        h1.u_2.f(table, index, arg2)
                        holder.e(arg2)
                    }
                } else if (arg2 is h1.w1_2) {
                    h1.u_2.f(table, index, arg2)
                    arg2.d()
                }
                Unit
            }
            3 -> {
                val ref = first as Ref.FloatRef
                val state = second as f0.v_2
                val value = arg1 as Float
                arg2 as Float
                // Only the consumed part is added to ref, so any unconsumed remainder reappears in
                // the next delta. With ref 10 and value 25, delta is 15; if state.b.a returns 5,
                // ref becomes 15, and the next delta for 25 is 10.
                val delta = value - ref.element
                val consumed = state.b.a(delta)
                ref.element += consumed
                Unit
            }
            4 -> {
                val state = first as x0.t0_2
                val content = second as p1.d_2
                val composer = arg1 as h1.t_2
                arg2 as Int
                m0.a1.e(state, content, composer, h1.c_2.C(49))
                Unit
            }
            5 -> {
                val items = first as List<*>
                val selected = second as Collection<*>
                val composer = arg1 as h1.t_2
                arg2 as Int
                pc.m_2.d(items, selected, composer, h1.c_2.C(1))
                Unit
            }
            6 -> {
                val modifier = first as q1.d_2
                val content = second as p1.d_2
                val composer = arg1 as h1.t_2
                arg2 as Int
                pc.n_2.i(modifier, content, composer, h1.c_2.C(1))
                Unit
            }
            7 -> {
                val value = first as t0.b_2
                val content = second as p0.c_2
                val composer = arg1 as h1.t_2
                arg2 as Int
                r0.l_2.a(value, content, composer, h1.c_2.C(1))
                Unit
            }
            8 -> {
                val painter = first as r0.p_2
                val drawable = second as Drawable
                val composer = arg1 as h1.t_2
                arg2 as Int
                painter.a(drawable, composer, h1.c_2.C(49))
                Unit
            }
            9 -> {
                val state = first as h1.c1_2<*>
                val modifier = second as t1.r_2
                val composer = arg1 as h1.t_2
                arg2 as Int
                ue.m0_2.b(state, modifier, composer, h1.c_2.C(55))
                Unit
            }
            10 -> {
                val modifier = first as t1.r_2
                val callback = second as rf.c_2
                val composer = arg1 as h1.t_2
                arg2 as Int
                v0.i_2.b(modifier, callback, composer, h1.c_2.C(1))
                Unit
            }
            11 -> {
                val state = first as x0.p1_2
                val scope = second as cg.b0_2
                val menuScope = arg1 as o0.a_2
                val context = arg2 as Context
                // The cast fails unless state.m holds a Boolean; a null text leaves textValue
                // null.
                val flag = state.m.value as Boolean
                val text = state.l()
                val textValue = text?.j
                val range = state.w
                // Without a range, the mapped range stays null and is passed on as null.
                val mappedRange = if (range != null) {
                    // Unpacks start (high 32 bits) and end (low 32 bits) and maps both offsets.
                    val packed = range.a
                    val mapping = state.b
                    // For packed equal to (3 shl 32) or 7, start is 3 and end is 7, each goes
                    // through mapping.u, and then d3.c0_2.b joins them.
                    val mapped = d3.c0_2.b(mapping.u((packed shr 32).toInt()), mapping.u((packed and 0xffffffffL).toInt()))
                    d3.k0_2(mapped)
                } else {
                    null
                }
                x0.t_2.a(menuScope, context, flag, textValue, mappedRange, state.j, m0.l_2(state, scope, context, 12))
                Unit
            }
            12 -> {
                val renderer = first as y.d_2
                val value = second as y.c_2
                val composer = arg1 as h1.t_2
                arg2 as Int
                renderer.a(value, composer, h1.c_2.C(1))
                Unit
            }
            13 -> {
                val callback = first as rf.c_2
                val action = second as rf.a_2
                val composer = arg1 as h1.t_2
                arg2 as Int
                v4.a_2.e(callback, action, composer, h1.c_2.C(1))
                Unit
            }
            14 -> {
                val state = first as h1.c1_2<*>
                val other = second as h1.h1_2
                val listScope = arg1 as f0.i_2
                arg2 as rg.w_2
                // The content built from state and other is wrapped in a p1.d_2 with the given
                // constant and true, then handed to listScope.
                val content = ye.e1_2(1, state, other)
                f0.i_2.n(listScope, p1.d_2(-148914812, content, true))
                Unit
            }
            else -> {
                val ref = first as Ref.FloatRef
                val scroller = second as z.z0
                val value = arg1 as Float
                arg2 as Float
                // Gives the same result as the kind 3 update, but uses scroller.a: ref 10, value
                // 25 and scroller.a returning 15 give 25.
                val previous = ref.element
                ref.element = scroller.a(value - previous) + previous
                Unit
            }
        }
    }
}
