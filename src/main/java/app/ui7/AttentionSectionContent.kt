/*
 * Draws the needs-attention area in two modes chosen by kind. Kind 1 builds a section card whose
 * title shows a page count and whose content is a new kind-0 instance over the same data, pages,
 * selection and callback, so both modes share one state. Kind 0 shows one info banner per entry in
 * the data's "top" array. When removablePages is not empty, it then adds a warning banner with the
 * count and the removable list, and it ends with a button. Both modes cache a NavigateAction
 * through the composer and rebuild it only when onAction changes.
 */
package app.ui7

import app.installation.StringFormatter
import ch.arr
import ch.str
import ch.strOrNull
import app.data.UiWidgets
import app.pages.PageRemoval
import app.screen.PostRepository
import app.auth3.NavigateAction

/** "Needs attention" section card and its body: the warnings and the removable pages. */
class AttentionSectionContent private constructor(private val kind: Int, private val data: rg.w_2,
                              private val onAction: (Any?) -> Unit,
                              private val removablePages: ArrayList<*>, private val selection: PostRepository)
    : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Parameter order alone picks the kind: this constructor gives 0 (the body) and the next one
     * gives 1 (the card).
     */
    constructor(data: rg.w_2, removablePages: ArrayList<*>, selection: PostRepository,
                onAction: (Any?) -> Unit) : this(0, data, onAction, removablePages, selection)

    constructor(data: rg.w_2, onAction: (Any?) -> Unit, removablePages: ArrayList<*>,
                selection: PostRepository) : this(1, data, onAction, removablePages, selection)

    override fun invoke(scope: Any?, composerArg: Any?, flagsArg: Any?): Any? {
        val composer = composerArg as h1.t_2
        val flags = (flagsArg as Number).toInt()
        when (kind) {
            0 -> {
                // The body runs unless flags has bit 4 set and bit 0 clear and z() returns true,
                // in which case Q() runs instead. For example, flags 16 masks to 16 and defers to
                // z(), while flags 17 masks to 17 and always draws.
                if ((flags and 0b10001) != 0b10000 || !composer.z()) {
                    composer.X(-1500808924)
                    val data = data.arr("top")
                    val si = data.size
                    var min = 0
                    while (min < si) {
                        // Each array element must be an rg.w_2, or the cast throws
                        // ClassCastException; a missing name or text falls back to an empty
                        // string.
                        val obj = data[min] as rg.w_2
                        min++
                        val severity = obj.strOrNull("name") ?: ""
                        val title = obj.strOrNull("text") ?: ""
                        UiWidgets.infoBanner(severity, title, null, null, null, composer, 0x00000000, 0x0000001C)
                    }
                    composer.p(false)
                    composer.X(-1500806556)
                    if (!removablePages.isEmpty()) {
                        // One page gives the fixed singular text, while two or more go through
                        // formatCount. For example, 3 gives formatCount(3) followed by " Pages can
                        // be removed".
                        val s = if (removablePages.size == 1) {
                            "1 Page can be removed"
                        } else UiWidgets.formatCount(removablePages.size.toLong()) + " Pages can be removed"
                        UiWidgets.warningBanner(s, (composer.j(d1.t1_2.a) as d1.r1_2).w,
                            composer, 0x00000000, 0x00000000
                        )
                        PageRemoval.removableList(selection, removablePages, false, null, composer,
                            0x00000000, 0x0000000C
                        )
                    }
                    composer.p(false)
                    composer.X(5004770)
                    val changed = composer.f(onAction)
                    var navigateToTokens = composer.K()
                    // The stored callback is reused across passes. A new NavigateAction with code
                    // 16 is built only when f reports that onAction changed, or when the slot read
                    // by K() is still h1.n_2.a.
                    if (changed || navigateToTokens === h1.n_2.a) {
                        navigateToTokens = NavigateAction(16, onAction)
                        composer.i0(navigateToTokens)
                    }
                    composer.p(false)
                    d1.g8_2.i(navigateToTokens as () -> Unit,
                        null,
                        false,
                        null,
                        null,
                        null,
                        OverviewButtonContents.attentionButtonContent,
                        composer,
                        0x30000000,
                        0x000001FE
                    )
                } else composer.Q() }
            else -> {
                if ((flags and 0b10001) != 0b10000 || !composer.z()) {
                    // The count string goes between the prefix and the " Page(s)" suffix to form
                    // the card title.
                    val postCount = StringFormatter.format(data.str("count"), "Needs attention · ", " Page(s)")
                    composer.X(5004770)
                    val changed = composer.f(onAction)
                    var navigateToTokens = composer.K()
                    if (changed || navigateToTokens === h1.n_2.a) {
                        navigateToTokens = NavigateAction(15, onAction)
                        composer.i0(navigateToTokens)
                    }
                    composer.p(false)
                    // The card content wraps a kind-0 instance, so the banners, removable list and
                    // button render inside this card; code 15 is the card's own callback.
                    UiWidgets.sectionCard(postCount, null, null, navigateToTokens as () -> Unit,
                        p1.e_2.e(-627259346, AttentionSectionContent(data, removablePages, selection, onAction), composer),
                        composer, 0x00006000, 6
                    )
                } else composer.Q() }
        }
        return Unit
    }
}
