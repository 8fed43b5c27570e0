/*
 * Shows recovery codes in two nested levels: the outer kind emits a fixed warning text and then
 * passes a new kind-0 instance over the same codes to x0.v0_2.b, and kind 0 emits the codes as one
 * newline-joined text. Both kinds first test the changed argument and skip drawing when the check
 * passes.
 */
package app.ui7

/**
 * Shows newly generated recovery codes; kind 0 draws the codes text, any other kind the whole column.
 */
class BackupCodesContent(val kind: Int, val codes: List<*>) : (Any?, Any?) -> Any? {
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = composerArg as h1.t_2
                // Only the low two bits are tested: 2 and 6 both give 2, so composer.Q() runs when
                // composer.z() is true, while 1 or 0 always draws.
                if (((changedArg as Number).toInt() and 3) == 2 && composer.z()) {
                    composer.Q()
                } else {
                    // The joined text for ["ab", "cd"] is "ab\ncd", and an empty list gives an
                    // empty text.
                    k2.c_2.h(codes.joinToString("\n"), null, 0L, 0L, null, h3.p_2.c, 0L, null, 0L,
                        0, false, 0, 0, null, composer, 0, 0, 131006)
                }
                return Unit
            }
            else -> {
                val composer = composerArg as h1.t_2
                if (((changedArg as Number).toInt() and 3) == 2 && composer.z()) {
                    composer.Q()
                } else {
                    val measurePolicy = d0.r_2.a(d0.h_2.c, t1.c_2.u, composer, 0)
                    // This hash is compared with composer.K() below, and m5.c0_2.u runs only when
                    // they differ or composer.S is true.
                    val compositeKeyHash = composer.T.hashCode()
                    val localMap = composer.l()
                    val modifier = t1.a_2.c(composer, t1.o_2.i)
                    val factory = s2.j_2.b
                    composer.b0()
                    // composer.S selects between k(factory) and l0(), and the z calls that follow
                    // run in both cases.
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.l0()
                    }
                    h1.c_2.z(composer, measurePolicy, s2.j_2.f)
                    h1.c_2.z(composer, localMap, s2.j_2.e)
                    val setKeyHash = s2.j_2.g
                    if (composer.S || composer.K() != compositeKeyHash) {
                        m5.c0_2.u(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                    }
                    h1.c_2.z(composer, modifier, s2.j_2.d)
                    k2.c_2.h("Save these now – each works once if you lose your phone. They are not shown again.",
                        null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                    // The nested instance gets the same codes list, so both levels show one set of
                    // codes.
                    x0.v0_2.b(48, composer, p1.e_2.e(-314708559, BackupCodesContent(0, codes), composer), null)
                    composer.p(true)
                }
                return Unit
            }
        }
    }
}
