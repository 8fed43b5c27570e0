/*
 * Composes one of several small pieces of UI content, chosen by the case number fixed when an
 * instance is built, with one shared instance per case kept in the companion object. Each call to
 * invoke reads the composer and the changed flags, returns early through skipToGroupEnd when the
 * composer allows it, and otherwise dispatches on the case. Most cases show a plain text label
 * through the label helper. Case 0 shows a themed Delete label, case 21 a loading indicator, and a
 * few cases show nothing. Any case number not listed, such as 29, falls to the else branch and
 * shows "+".
 */
package app.ui7

import app.data.UiWidgets
import app.ui.ColorScheme7
import app.ui.ColorSchemeLocal
import core.UnitValue
import functions.Function3
import material.Texts
import runtime.ComposerHandle

/* Button labels and section card bodies used by the page screens. One shared class; [case] picks
   which content an instance composes. */
class PageActionButtons(@JvmField val case: Int) : Function3 {
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as ComposerHandle
        val changed = (changedArg as Number).toInt()
        // Nothing changed and the composer may skip: reuse the previous output.
        if ((changed and 0x11) == 16 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            // Some cases share one output: 2 and 3 both show "Publish now", and 5 and 8 both show
            // "View". Distinct instances can therefore compose the same content.
            when (case) {
                // Unlike the other labels, this passes the error color from the scheme in
                // ColorSchemeLocal rather than 0L, so the delete label follows the current theme.
                0 -> Texts.text(
                    "Delete", null, (composer.consume(ColorSchemeLocal) as ColorScheme7).error, 0L, null, null,
                    0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131066
                )
                1 -> label("Open in browser", composer)
                2, 3 -> label("Publish now", composer)
                // These cases compose nothing, so the caller gets an empty body for that slot.
                4, 15, 19, 20, 24 -> {}
                5, 8 -> label("View", composer)
                6 -> label("Save", composer)
                7 -> label("Retry failed Pages", composer)
                9 -> label("History CSV", composer)
                10 -> label("Close", composer)
                11, 25 -> label("Edit", composer)
                12 -> label("Clear", composer)
                13, 14, 16 -> label("Retry", composer)
                17 -> label("Load more", composer)
                18 -> label("Unschedule", composer)
                // Case 21 is the only one that shows a widget instead of text.
                21 -> UiWidgets.loadingIndicator(null, composer, 0, 1)
                22 -> label("Attempts", composer)
                23 -> label("Schedule CSV", composer)
                26, 27 -> label("Cancel", composer)
                28 -> label("View Reel", composer)
                else -> label("+", composer)
            }
        }
        // Every path returns the same unit value, including the skip path.
        return UnitValue.INSTANCE
    }

    /**
     * Every label except Delete goes through here. They pass the same fixed arguments and differ
     * only in the text.
     */
    private fun label(text: String, composer: ComposerHandle) {
        Texts.text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
    }

    /**
     * Each field wraps a fixed case, so callers reuse these shared instances instead of building
     * new ones.
     */
    companion object {
        @JvmField val delete = PageActionButtons(0)
        @JvmField val openInBrowser = PageActionButtons(1)
        @JvmField val publishNowOutlined = PageActionButtons(2)
        @JvmField val publishNow = PageActionButtons(3)
        @JvmField val emptySectionCard = PageActionButtons(4)
        @JvmField val view = PageActionButtons(5)
        @JvmField val save = PageActionButtons(6)
        @JvmField val retryFailedPages = PageActionButtons(7)
        @JvmField val view2 = PageActionButtons(8)
        @JvmField val historyCsv = PageActionButtons(9)
        @JvmField val close = PageActionButtons(10)
        @JvmField val edit = PageActionButtons(11)
        @JvmField val clear = PageActionButtons(12)
        @JvmField val retry = PageActionButtons(13)
        @JvmField val retryOutlined = PageActionButtons(14)
        @JvmField val emptySectionCard2 = PageActionButtons(15)
        @JvmField val retry2 = PageActionButtons(16)
        @JvmField val loadMore = PageActionButtons(17)
        @JvmField val unschedule = PageActionButtons(18)
        @JvmField val emptySectionCard3 = PageActionButtons(19)
        @JvmField val emptySectionCard4 = PageActionButtons(20)
        @JvmField val loadingItem = PageActionButtons(21)
        @JvmField val attempts = PageActionButtons(22)
        @JvmField val scheduleCsv = PageActionButtons(23)
        @JvmField val emptySectionCard5 = PageActionButtons(24)
        @JvmField val edit2 = PageActionButtons(25)
        @JvmField val cancel = PageActionButtons(26)
        @JvmField val cancel2 = PageActionButtons(27)
        @JvmField val viewReel = PageActionButtons(28)
        /**
         * Case 29 has no branch of its own, so add shows the "+" from the else branch.
         */
        @JvmField val add = PageActionButtons(29)
    }
}
