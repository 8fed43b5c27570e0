/*
 * A two-argument function object that holds a kind, a Long and one captured value. invoke treats
 * the receiver as a composer and the argument as a flags number, and emits one of three UIs. Kind
 * 0 builds a laid-out node whose modifier size comes from the Long. Kind 1 shows either a
 * missed-posts message with three options bound to a captured choice holder, or a no-missed text.
 * Other kinds show a removal title for one or several pages. Each kind can skip its body through
 * composer.Q, and every path returns cf.b0_2.a.
 */
package app.compose

import app.ui7.l3_2

/**
 * value is the Long that p3.h_2.b and p3.h_2.a split into two floats for kind 0, the missed-post
 * count for kind 1, and the page count otherwise; captured is a modifier, a choice holder or a
 * page name to match.
 */
class LongCaptureFunction(
    @JvmField val kind: Int,
    @JvmField val value: Long,
    @JvmField val captured: Any?
) : rf.e_2 {

    override fun invoke(receiver: Any?, argument: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = receiver as h1.t_2
                val changed = (argument as Number).toInt()
                // composer.N gets bit 0 of changed and whether the low two bits differ from 2; for
                // example, changed 2 gives (0, false). When N returns false, the whole body is
                // skipped with composer.Q.
                if (composer.N(changed and 1, (changed and 3) != 2)) {
                    val size = value
                    // Only values other than this one constant build the sized modifier; the
                    // constant falls back to f_2.b with the captured modifier alone.
                    if (size != 9205357640488583168L) {
                        // Each branch opens its group through X with a different key and ends it
                        // with p(false), so the two branches never share a group key.
                        composer.X(-1244013944)
                        val modifier = androidx.compose.foundation.layout.c_2.j(
                            captured as t1.r_2, p3.h_2.b(size),
                            p3.h_2.a(size), 0.0f, 0.0f, 12
                        )
                        val measurePolicy = d0.n_2.d(t1.c_2.j, false)
                        val hashCode = composer.T.hashCode()
                        val localMap = composer.l()
                        val materialized = t1.a_2.c(composer, modifier)
                        val constructor = s2.j_2.b
                        // The node sequence is b0, then k(constructor) when composer.S is true or
                        // l0 otherwise, then the setters for measure policy, local map, hash and
                        // modifier, in that order.
                        composer.b0()
                        if (composer.S) {
                            composer.k(constructor)
                        } else {
                            composer.l0()
                        }
                        h1.c_2.z(composer, measurePolicy, s2.j_2.f)
                        h1.c_2.z(composer, localMap, s2.j_2.e)
                        val setHash = s2.j_2.g
                        // The hash setter runs when S is true or the value read by K differs from
                        // hashCode, so an unchanged hash is not written again.
                        if (composer.S || composer.K() != hashCode) {
                            m5.c0_2.u(hashCode, composer, hashCode, setHash)
                        }
                        h1.c_2.z(composer, materialized, s2.j_2.d)
                        f_2.b(0, 1, composer, null)
                        composer.p(true)
                        // p(true) pairs with the earlier b0, and p(false) pairs with
                        // X(-1244013944).
                        composer.p(false)
                    } else {
                        composer.X(-1243644858)
                        f_2.b(0, 0, composer, captured as t1.r_2?)
                        composer.p(false)
                    }
                } else {
                    composer.Q()
                }
                return cf.b0_2.a
            }

            1 -> {
                val composer = receiver as h1.t_2
                // Kinds 1 and 2 skip only when the low two bits equal 2 and composer.z() is true;
                // for example, flags 6 have low bits 2.
                if (((argument as Number).toInt() and 3) == 2 && composer.z()) {
                    composer.Q()
                } else {
                    val arrangement = d0.h_2.g(6f)
                    val choice = captured as h1.c1_2<*>
                    val measurePolicy = d0.r_2.a(arrangement, t1.c_2.u, composer, 6)
                    val hashCode = composer.T.hashCode()
                    val localMap = composer.l()
                    val materialized = t1.a_2.c(composer, t1.o_2.i)
                    val constructor = s2.j_2.b
                    composer.b0()
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.l0()
                    }
                    h1.c_2.z(composer, measurePolicy, s2.j_2.f)
                    h1.c_2.z(composer, localMap, s2.j_2.e)
                    val setHash = s2.j_2.g
                    if (composer.S || composer.K() != hashCode) {
                        m5.c0_2.u(hashCode, composer, hashCode, setHash)
                    }
                    h1.c_2.z(composer, materialized, s2.j_2.d)
                    // Any positive count shows the three choices, while zero or a negative count
                    // shows the no-missed message.
                    val missedPosts = value
                    if (missedPosts > 0L) {
                        composer.X(1892265092)
                        k2.c_2.h(
                            missedPosts.toString()
                                    + " post(s) missed their time while the Page was paused. What should happen to them?",
                            null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070
                        )
                        // Each option is selected when choice.value equals its key string, so at
                        // most one of shift, spread and keep is selected, and any other value
                        // selects none.
                        val shiftSelected = choice.value == "shift"
                        composer.X(5004770)
                        // The click handler is cached. K returns the remembered slot value, and
                        // only when that equals h1.n_2.a is a new l3_2 built and stored with i0,
                        // so later passes reuse the stored one; the trailing 14, 15 and 16 differ
                        // per option.
                        var onShift = composer.K()
                        val empty = h1.n_2.a
                        if (onShift == empty) {
                            onShift = l3_2(choice, 14)
                            composer.i0(onShift)
                        }
                        composer.p(false)
                        ue.z_2.a(
                            "Move to the next posting times (recommended)", shiftSelected, null, null,
                            onShift as rf.c_2, composer, 24582, 12
                        )
                        val spreadSelected = choice.value == "spread"
                        composer.X(5004770)
                        var onSpread = composer.K()
                        if (onSpread == empty) {
                            onSpread = l3_2(choice, 15)
                            composer.i0(onSpread)
                        }
                        composer.p(false)
                        ue.z_2.a(
                            "Spread from now (every 15 minutes)", spreadSelected, null, null,
                            onSpread as rf.c_2, composer, 24582, 12
                        )
                        val keepSelected = choice.value == "keep"
                        composer.X(5004770)
                        var onKeep = composer.K()
                        if (onKeep == empty) {
                            onKeep = l3_2(choice, 16)
                            composer.i0(onKeep)
                        }
                        composer.p(false)
                        ue.z_2.a(
                            "Keep the old times (they publish right away)", keepSelected, null, null,
                            onKeep as rf.c_2, composer, 24582, 12
                        )
                        composer.p(false)
                    } else {
                        composer.X(753791535)
                        k2.c_2.h(
                            "No posts were missed. Publishing continues with the existing schedule.", null, 0L,
                            0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070
                        )
                        composer.p(false)
                    }
                    // p(true) pairs with the b0 call above, after either message group is closed.
                    composer.p(true)
                }
                return cf.b0_2.a
            }

            else -> {
                val composer = receiver as h1.t_2
                if (((argument as Number).toInt() and 3) == 2 && composer.z()) {
                    composer.Q()
                } else {
                    // A count of exactly 1 keeps the captured name with prefix "Remove Page " and
                    // suffix "?". Any other count, 0 included, replaces the name with
                    // ue.z_2.t(count) and uses "Remove " and " Pages?"; all three parts go to
                    // ad.m_2.g.
                    var name = captured as String
                    val count = value
                    val prefix: String
                    val suffix: String
                    if (count == 1L) {
                        prefix = "Remove Page "
                        suffix = "?"
                    } else {
                        name = ue.z_2.t(count)
                        prefix = "Remove "
                        suffix = " Pages?"
                    }
                    k2.c_2.h(
                        ad.m_2.g(prefix, name, suffix), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 0, 0, 131070
                    )
                }
                return cf.b0_2.a
            }
        }
    }
}
