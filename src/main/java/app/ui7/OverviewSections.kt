/*
 * Builds three pieces of the Today overview, chosen by kind. Kind 0 shows an action alert for the
 * data's "tokens" object, and kind 1 draws the card body with two count lists and a row of three
 * buttons. Any other kind draws the "Today" section card, whose content is a new kind-1 instance
 * over the same callback and data. Every alert or button callback is a NavigateAction cached in
 * the composer, with codes 11 to 14 telling the destinations apart, and each is rebuilt only when
 * onAction changes.
 */
package app.ui7

import ch.longOf
import ch.obj
import app.data.UiWidgets
import app.screens.ScreenComponents
import app.auth3.NavigateAction

/** Content lambdas for the "Today" section card, its contents and the tokens alert. */
class OverviewSections(private val kind: Int, private val onAction: (Any?) -> Unit,
                       private val data: rg.w_2) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composerArg: Any?, flagsArg: Any?): Any? {
        val composer = composerArg as h1.t_2
        val flags = (flagsArg as Number).toInt()
        when (kind) {
            0 -> {
                // Every branch uses the same skip rule: it draws unless bit 4 is set, bit 0 is
                // clear and z() is true. For example, flags 16 can skip, but flags 17 cannot.
                if ((flags and 0b10001) != 0b10000 || !composer.z()) {
                    val tokens = data.obj("tokens")
                    composer.X(5004770)
                    val changed = composer.f(onAction)
                    var navigate = composer.K()
                    if (changed || navigate === h1.n_2.a) {
                        // Code 11 belongs to the tokens alert, while 12, 13 and 14 belong to the
                        // three buttons below.
                        navigate = NavigateAction(11, onAction)
                        composer.i0(navigate)
                    }
                    composer.p(false)
                    ScreenComponents.ActionAlert(tokens, navigate as () -> Unit, composer, 0, 0)
                } else composer.Q() }
            1 -> {
                if ((flags and 0b10001) != 0b10000 || !composer.z()) {
                    // Posting counts
                    UiWidgets.detailList(arrayOf(
                        "Pending" to UiWidgets.formatCount(data.longOf("pending")),
                        "Posted today" to UiWidgets.formatCount(data.longOf("postedToday")),
                        "Failed" to UiWidgets.formatCount(data.longOf("failed")),
                    ), composer, 0)
                    // Page counts
                    UiWidgets.detailList(arrayOf(
                        "Pages" to UiWidgets.formatCount(data.longOf("totalPages")),
                        "Connected" to UiWidgets.formatCount(data.longOf("connectedPages")),
                        "Publishing" to UiWidgets.formatCount(data.longOf("publishingPages")),
                    ), composer, 0)
                    // Layout node holding the three buttons
                    val rowPolicy = d0.i1_2.a(d0.h_2.g(8), t1.c_2.r, composer, 6)
                    // keyHash is taken from composer.T before b0 runs. It is compared with K() so
                    // that the setter s2.j_2.g runs only when S is true or when the stored hash
                    // differs.
                    val keyHash = composer.T.hashCode()
                    val locals = composer.l()
                    val modifier = t1.a_2.c(composer, t1.o_2.i)
                    val factory = s2.j_2.b
                    composer.b0()
                    // S picks the path: when it is true, k receives factory, and otherwise l0
                    // runs. The z calls below then apply rowPolicy, locals and modifier.
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.l0()
                    }
                    h1.c_2.z(composer, rowPolicy, s2.j_2.f)
                    h1.c_2.z(composer, locals, s2.j_2.e)
                    val setKeyHash = s2.j_2.g
                    if (composer.S || composer.K() != keyHash) {
                        m5.c0_2.u(keyHash, composer, keyHash, setKeyHash)
                    }
                    h1.c_2.z(composer, modifier, s2.j_2.d)
                    // All three button cache checks compare against this one value by identity.
                    val empty = h1.n_2.a
                    composer.X(5004770)
                    val tokensChanged = composer.f(onAction)
                    var navigateToTokens = composer.K()
                    if (tokensChanged || navigateToTokens === empty) {
                        navigateToTokens = NavigateAction(12, onAction)
                        composer.i0(navigateToTokens)
                    }
                    composer.p(false)
                    // The buttons are emitted in this order: the b variant with
                    // primaryButtonContent first, then two g variants.
                    d1.g8_2.b(navigateToTokens as () -> Unit, null, false, null, null, null, null, null,
                        OverviewButtonContents.primaryButtonContent, composer, 805306368, 510)
                    composer.X(5004770)
                    val pagesChanged = composer.f(onAction)
                    var navigateToPages = composer.K()
                    if (pagesChanged || navigateToPages === empty) {
                        navigateToPages = NavigateAction(13, onAction)
                        composer.i0(navigateToPages)
                    }
                    composer.p(false)
                    d1.g8_2.g(navigateToPages as () -> Unit, null, false, null, null, null, null,
                        OverviewButtonContents.secondButtonContent, composer, 805306368, 510)
                    composer.X(5004770)
                    val infoChanged = composer.f(onAction)
                    var navigateToInfo = composer.K()
                    if (infoChanged || navigateToInfo === empty) {
                        navigateToInfo = NavigateAction(14, onAction)
                        composer.i0(navigateToInfo)
                    }
                    composer.p(false)
                    d1.g8_2.g(navigateToInfo as () -> Unit, null, false, null, null, null, null,
                        OverviewButtonContents.thirdButtonContent, composer, 805306368, 510)
                    // The three buttons and their X and p(false) pairs sit between the earlier b0
                    // call and this p(true).
                    composer.p(true)
                } else composer.Q() }
            else -> {
                if ((flags and 0b10001) != 0b10000 || !composer.z()) {
                    // Unlike the attention card, this card gets no callback of its own; its
                    // content is the kind-1 body.
                    UiWidgets.sectionCard(
                        "Today",
                        null, null, null, p1.e_2.e(
                            1408617930,
                            OverviewSections(1, onAction, data), composer),
                            composer, 0x00006006, 14
                    )
                } else composer.Q() }
        }
        return Unit
    }
}
