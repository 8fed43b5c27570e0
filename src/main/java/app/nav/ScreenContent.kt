/*
 * Renders one fixed piece of screen content, selected by kind, into the composer passed as the
 * first argument. Two icon kinds build their vector once, store it in a static field and reuse it
 * on later calls, so their path steps run only while that field is null. One kind lays out a
 * column whose lines come from SettingsScreens.highlights, read on each call. The companion holds
 * one shared instance per kind.
 */
package app.nav

import app.graphics.p0_2
import app.ui.ub_2
import app.ui.v5_2
import app.ui.vb_2
import app.ui7.SettingsScreens

class ScreenContent(
    @JvmField val kind: Int
) : rf.e_2 {
    override fun invoke(o1: Any?, o2: Any?): Any? {
        val unit = cf.b0_2.a
        // o1 must be an h1.t_2 and o2 a Number, or the casts throw.
        val composer = o1 as h1.t_2
        // Skip when the inputs are unchanged and the composer allows skipping
        if (((o2 as Number).toInt() and 3) == 2 && composer.z()) {
            composer.Q()
            return unit
        }
        // Kinds 0, 2, 4 and any kind outside 0 to 6 draw text. Kinds 1, 3 and 6 draw icons, with
        // kind 1 passing no content description, and kind 5 draws the list.
        when (kind) {
            0 -> k2.c_2.h("While you were away", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
            1 -> {
                // Build the icon once and cache it
                var vector = v1.c_2.a
                // Editing the steps below has effect only while v1.c_2.a is null; once that field
                // is set, the stored vector is reused without rebuilding.
                if (vector == null) {
                    val builder = g2.e_2("AutoMirrored.Outlined.Logout", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96)
                    val fillType = g2.i0_2.a
                    val solidColor = p0_2(a2.u_2.b)
                    val path = g2.g_2(0)
                    path.n(17.0f, 8.0f)
                    path.m(-1.41f, 1.41f)
                    path.l(17.17f, 11.0f)
                    path.j(9.0f)
                    path.s(2.0f)
                    path.k(8.17f)
                    path.m(-1.58f, 1.58f)
                    path.l(17.0f, 16.0f)
                    path.m(4.0f, -4.0f)
                    path.l(17.0f, 8.0f)
                    path.f()
                    path.n(5.0f, 5.0f)
                    path.k(7.0f)
                    path.r(3.0f)
                    path.j(5.0f)
                    path.g(3.9f, 3.0f, 3.0f, 3.9f, 3.0f, 5.0f)
                    path.s(14.0f)
                    path.h(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                    path.k(7.0f)
                    path.s(-2.0f)
                    path.j(5.0f)
                    path.r(5.0f)
                    path.f()
                    // The finished path is handed to the builder together with solidColor before
                    // b() produces the vector that gets cached.
                    g2.e_2.a(builder, path.a, solidColor)
                    vector = builder.b()
                    v1.c_2.a = vector
                }
                v5_2.b(vector, null, null, 0L, composer, 48, 12)
            }
            // Unlike the other text kinds, this call passes 0 rather than 6 in the argument after
            // composer.
            2 -> k2.c_2.h("What's new in 1.2.3", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
            3 -> v5_2.b(ch.l_2.g0(), "Menu", null, 0L, composer, 48, 12)
            4 -> k2.c_2.h("Sign out", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
            5 -> {
                // Scrollable column with one bullet line per entry
                val modifier = v1.c_2.g(t1.o_2.i, v1.c_2.f(composer), true)
                val measurePolicy = d0.r_2.a(d0.h_2.c, t1.c_2.u, composer, 0)
                val compositeKeyHash = composer.T.hashCode()
                val localMap = composer.l()
                val materialized = t1.a_2.c(composer, modifier)
                val constructor = s2.j_2.b
                composer.b0()
                if (composer.S) {
                    composer.k(constructor)
                } else {
                    composer.l0()
                }
                h1.c_2.z(composer, measurePolicy, s2.j_2.f)
                h1.c_2.z(composer, localMap, s2.j_2.e)
                val setCompositeKeyHash = s2.j_2.g
                // The hash is written when composer.S is set or K() returns another value. A
                // stored 5 against a hash of 7 triggers the write, while 7 against 7 does not.
                if (composer.S || composer.K() != compositeKeyHash) {
                    m5.c0_2.u(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                h1.c_2.z(composer, materialized, s2.j_2.d)
                composer.X(1479602534)
                // Entries become one text line each, in list order, and an empty highlights list
                // leaves the column with no lines. Each line uses composer.j(vb_2.a) cast to ub_2,
                // so any other type there fails the cast.
                for (bullet in SettingsScreens.highlights) {
                    k2.c_2.h(wd.d_2.c("\u2022 ", bullet), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, (composer.j(vb_2.a) as ub_2).k, composer, 0, 0, 65534)
                }
                composer.p(false)
                composer.p(true)
            }
            6 -> {
                // Build the icon once and cache it
                var vector = v0.i_2.a
                if (vector == null) {
                    val builder = g2.e_2("AutoMirrored.Outlined.ArrowBack", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96)
                    val fillType = g2.i0_2.a
                    val solidColor = p0_2(a2.u_2.b)
                    val path = g2.g_2(0)
                    path.n(20.0f, 11.0f)
                    path.j(7.83f)
                    path.m(5.59f, -5.59f)
                    path.l(12.0f, 4.0f)
                    path.m(-8.0f, 8.0f)
                    path.m(8.0f, 8.0f)
                    path.m(1.41f, -1.41f)
                    path.l(7.83f, 13.0f)
                    path.j(20.0f)
                    path.s(-2.0f)
                    path.f()
                    g2.e_2.a(builder, path.a, solidColor)
                    vector = builder.b()
                    v0.i_2.a = vector
                }
                v5_2.b(vector, "Back", null, 0L, composer, 48, 12)
            }
            else -> k2.c_2.h("Sign out?", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
        }
        return unit
    }

    public companion object {
        @JvmField
        public val whileYouWereAway: ScreenContent = ScreenContent(0)
        @JvmField
        public val logoutIcon: ScreenContent = ScreenContent(1)
        @JvmField
        public val whatsNewTitle: ScreenContent = ScreenContent(2)
        @JvmField
        public val menuIcon: ScreenContent = ScreenContent(3)
        @JvmField
        public val signOut: ScreenContent = ScreenContent(4)
        @JvmField
        public val whatsNewList: ScreenContent = ScreenContent(5)
        @JvmField
        public val backIcon: ScreenContent = ScreenContent(6)
        /**
         * Kind 7 has no branch of its own and draws through else, as any kind above 6 would.
         */
        @JvmField
        public val signOutTitle: ScreenContent = ScreenContent(7)
    }
}
