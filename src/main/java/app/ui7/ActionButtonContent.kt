/*
 * Supplies fixed composable content for buttons, notices and placeholders as Function3 objects
 * that a caller invokes with a scope, a Composer and a change bitmask. Each instance holds one
 * mode number set at construction, and invoke switches on it to emit a single Text label, info
 * banner, loading indicator or empty-state placeholder. The companion object builds one shared
 * instance for each mode from 0 to 29 and gives each a field name. Every branch either skips to
 * the end of its group or emits its content, and no branch keeps state between calls.
 */
package app.ui7

import components.emptyState
import components.infoBanner
import components.loadingIndicator
import functions.Function3
import runtime.Composer
import app.dispatch.ButtonScope
import text.Text
import app.ui.ColorScheme
import app.ui.ColorSchemeLocal

/**
 * The mode never changes after construction. Values 0 to 28 each pick their own branch in invoke,
 * and every other value, including 29 and any negative number, falls to the Retry branch.
 */
class ActionButtonContent(@JvmField val mode: Int) : Function3 {

    /**
     * Arguments arrive untyped: p0 is the button scope, p1 the Composer and p2 a Number holding
     * change bits. A p1 that is not a Composer, or a p2 that is null or not a Number, makes the
     * cast throw before anything is drawn.
     */
    override operator fun invoke(p0: Any?, p1: Any?, p2: Any?): Any {
        // Each branch skips its content when nothing changed and the composer allows skipping.
        when (mode) {
            // Worked values for the skip test shared by every branch: changed = 16 gives 16 and
            // 0x11 = 16, so the group is skipped when the composer is skipping. Changed = 17 gives
            // 17, and changed = 0 gives 0, so both of those draw the label.
            0 -> {
                // Button branches cast p0 to ButtonScope, so a p0 of another type, or null, throws
                // here before the skip test runs.
                val scope = p0 as ButtonScope
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // In the plain Text calls only the label string varies; the other arguments,
                    // including the trailing three numbers, are the same in every such call.
                    Text("Shuffle automatic queue", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                }
            }
            // Mode 1 is a Close label and mode 22 a Cancel label; they are separate instances with
            // different text.
            1 -> {
                val scope = p0 as ButtonScope
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    Text("Close", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                }
            }
            2 -> {
                val scope = p0 as ButtonScope
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    Text("Verify", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                }
            }
            // Modes 3 and 8 both label a CSV save action, one for content and one for daily data,
            // and differ only in the string.
            3 -> {
                val scope = p0 as ButtonScope
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    Text("Save content CSV", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                }
            }
            4 -> {
                val scope = p0 as ButtonScope
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    Text("Open queue", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                }
            }
            // Modes 5, 12 and 14 emit the same label with the same arguments, so their output is
            // identical; only the instance a caller holds differs.
            5 -> {
                val scope = p0 as ButtonScope
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    Text("View on Facebook", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                }
            }
            // The notice branches 6, 7, 10, 11, 15, 20 and 23 never read p0, so they accept any
            // value there, including null.
            6 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // This mode shows the deletion-request confirmation as an info banner rather
                    // than a Text label. The message is built by joining three string literals.
                    infoBanner(
                        "Your deletion request was sent. Quillio support confirms on " +
                                "WhatsApp or Telegram and in Support before deleting. You can follow " +
                                "it in Support.",
                        composer,
                        6,
                    )
                }
            }
            // Mode 7 shows a loading indicator with a message. Mode 23 uses the same component
            // without one.
            7 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // This call passes a message and the trailing pair 6, 0. Mode 23 passes null
                    // with 0, 1 instead.
                    loadingIndicator("Loading the User Guide…", composer, 6, 0)
                }
            }
            8 -> {
                val scope = p0 as ButtonScope
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    Text("Save daily CSV", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                }
            }
            9 -> {
                val scope = p0 as ButtonScope
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    Text("Select all", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                }
            }
            // Mode 10 uses a banner to warn that deleting posts listed here removes them from the
            // page itself and cannot be undone.
            10 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    infoBanner(
                        "Posts on the Facebook Page itself (not only Quillio posts). " +
                                "Deleting removes them from Facebook – this cannot be undone.",
                        composer,
                        6,
                    )
                }
            }
            // Modes 11, 15 and 20 all use the emptyState placeholder with different messages, for
            // an empty filter, no publishing attempts and no posts on a day.
            11 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    emptyState("Nothing in this filter.", composer, 6)
                }
            }
            12 -> {
                val scope = p0 as ButtonScope
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    Text("View on Facebook", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                }
            }
            // Modes 13 and 17 supply the Older and Newer paging labels as separate instances.
            13 -> {
                val scope = p0 as ButtonScope
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    Text("Older", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                }
            }
            14 -> {
                val scope = p0 as ButtonScope
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    Text("View on Facebook", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                }
            }
            15 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    emptyState("No publishing attempts yet – the post is waiting for its time.", composer, 6)
                }
            }
            // Mode 16 labels a link to the data deletion page, and mode 21 labels the button that
            // sends the deletion request. Mode 6 is the banner shown after sending.
            16 -> {
                val scope = p0 as ButtonScope
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    Text("Read the data deletion page", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                }
            }
            17 -> {
                val scope = p0 as ButtonScope
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    Text("Newer", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                }
            }
            18 -> {
                val scope = p0 as ButtonScope
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    Text("Publish now", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                }
            }
            19 -> {
                val scope = p0 as ButtonScope
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    Text("Retry failed", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                }
            }
            20 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    emptyState("No posts on this day.", composer, 6)
                }
            }
            21 -> {
                val scope = p0 as ButtonScope
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    Text("Send deletion request", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                }
            }
            22 -> {
                val scope = p0 as ButtonScope
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    Text("Cancel", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                }
            }
            // Mode 23 draws a loading indicator with no text. It is the only loadingIndicator call
            // that passes null and the pair 0, 1.
            23 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    loadingIndicator(null, composer, 0, 1)
                }
            }
            24 -> {
                val scope = p0 as ButtonScope
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    Text("Open in browser", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                }
            }
            25 -> {
                val scope = p0 as ButtonScope
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    Text("Load more", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                }
            }
            26 -> {
                val scope = p0 as ButtonScope
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    Text("Share", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                }
            }
            27 -> {
                val scope = p0 as ButtonScope
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Delete is the only label given a color. Only when it is drawn does it read
                    // the current ColorScheme from ColorSchemeLocal through the composer and pass
                    // that scheme's error color. Its last argument is 131066 rather than the
                    // 131070 that the other Text calls pass.
                    Text(
                        "Delete", null, (composer.consume(ColorSchemeLocal) as ColorScheme).error, 0L, null, null, 0L, null, 0L, 0, false,
                        0, 0, null, composer, 6, 0, 131066,
                    )
                }
            }
            28 -> {
                val scope = p0 as ButtonScope
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    Text("Preview", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                }
            }
            else -> {
                // Reached by mode 29 and by any mode outside 0 to 28, so an unexpected mode shows
                // Retry instead of failing.
                val scope = p0 as ButtonScope
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    Text("Retry", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                }
            }
        }
        // Every path ends here, so invoke returns Unit whether it skipped or drew.
        return Unit
    }

    /**
     * One shared instance per mode, 0 through 29. The field names are labels only; invoke decides
     * by mode alone, so a renamed or reordered field must keep its mode number.
     */
    companion object {
        @JvmField val shuffleQueueButton: ActionButtonContent = ActionButtonContent(0)
        @JvmField val closeButton: ActionButtonContent = ActionButtonContent(1)
        @JvmField val verifyButton: ActionButtonContent = ActionButtonContent(2)
        @JvmField val saveContentCsvButton: ActionButtonContent = ActionButtonContent(3)
        @JvmField val openQueueButton: ActionButtonContent = ActionButtonContent(4)
        @JvmField val viewOnFacebookButton: ActionButtonContent = ActionButtonContent(5)
        @JvmField val deletionRequestNotice: ActionButtonContent = ActionButtonContent(6)
        @JvmField val loadingUserGuideNotice: ActionButtonContent = ActionButtonContent(7)
        @JvmField val saveDailyCsvButton: ActionButtonContent = ActionButtonContent(8)
        @JvmField val selectAllButton: ActionButtonContent = ActionButtonContent(9)
        @JvmField val postsOnPageNotice: ActionButtonContent = ActionButtonContent(10)
        @JvmField val emptyFilterNotice: ActionButtonContent = ActionButtonContent(11)
        @JvmField val viewOnFacebookTextButton: ActionButtonContent = ActionButtonContent(12)
        @JvmField val olderButton: ActionButtonContent = ActionButtonContent(13)
        @JvmField val viewOnFacebookLink: ActionButtonContent = ActionButtonContent(14)
        @JvmField val noPublishingAttemptsNotice: ActionButtonContent = ActionButtonContent(15)
        @JvmField val readDataDeletionPageButton: ActionButtonContent = ActionButtonContent(16)
        @JvmField val newerButton: ActionButtonContent = ActionButtonContent(17)
        @JvmField val publishNowButton: ActionButtonContent = ActionButtonContent(18)
        @JvmField val retryFailedButton: ActionButtonContent = ActionButtonContent(19)
        @JvmField val noPostsOnDayNotice: ActionButtonContent = ActionButtonContent(20)
        @JvmField val sendDeletionRequestButton: ActionButtonContent = ActionButtonContent(21)
        @JvmField val cancelButton: ActionButtonContent = ActionButtonContent(22)
        @JvmField val emptyStateNotice: ActionButtonContent = ActionButtonContent(23)
        @JvmField val openInBrowserButton: ActionButtonContent = ActionButtonContent(24)
        @JvmField val loadMoreButton: ActionButtonContent = ActionButtonContent(25)
        @JvmField val shareButton: ActionButtonContent = ActionButtonContent(26)
        @JvmField val deleteButton: ActionButtonContent = ActionButtonContent(27)
        @JvmField val previewButton: ActionButtonContent = ActionButtonContent(28)
        @JvmField val retryButton: ActionButtonContent = ActionButtonContent(29)
        /**
         * This is not another mode: the field refers to the same object as loadMoreButton, mode
         * 25.
         */
        @JvmField val buttonContent: ActionButtonContent = loadMoreButton
    }
}
