/*
 * Holds ready-made composable lambdas for the Reels and Scheduled management screens: short text
 * labels, section headers, an empty-state message and a loading placeholder. Each value is created
 * once when the object is initialized, so screens reuse the same lambda instance on every
 * recomposition. RowScope values fit button content slots, while LazyItemScope values are meant to
 * be passed as items of a lazy list.
 */
package app.ui7

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.data.UiWidgets

/** Reels/Scheduled management labels + icon text. */
internal object ReelsActionLabels {
    /**
     * The RowScope receiver lets this be passed directly as a Button's content lambda.
     */
    @JvmField val SearchButton: @Composable RowScope.() -> Unit = { Text("Search") }
    /**
     * Emits a list item through UiWidgets.emptyState with a fixed message, for use when a Page's
     * Reels list comes back empty.
     */
    @JvmField val NoReelsMessage: @Composable LazyItemScope.() -> Unit = { UiWidgets.emptyState("No Reels returned by Facebook for this Page.") }
    @JvmField val ViewOnFacebookButton: @Composable RowScope.() -> Unit = { Text("View on Facebook") }
    @JvmField val DisableButton: @Composable RowScope.() -> Unit = { Text("Disable") }
    /**
     * Uses the theme's error color to mark this action as destructive.
     */
    @JvmField val DeleteReelButton: @Composable RowScope.() -> Unit = { Text("Delete Reel", color = MaterialTheme.colorScheme.error) }
    /**
     * Renders UiWidgets.loadingIndicator inside a lazy list item, not an empty-state message.
     */
    @JvmField val EmptyStatePlaceholder: @Composable LazyItemScope.() -> Unit = { UiWidgets.loadingIndicator() }
    @JvmField val ResumeAutoPausedButton: @Composable RowScope.() -> Unit = { Text("Resume (auto-paused)") }
    @JvmField val EnableForPostingButton: @Composable RowScope.() -> Unit = { Text("Enable for posting") }
    /**
     * Shows the same text as DefaultCancelButton, but the two are separate fields, so changing one
     * does not change the other.
     */
    @JvmField val CancelButton: @Composable RowScope.() -> Unit = { Text("Cancel") }
    @JvmField val SaveTimesButton: @Composable RowScope.() -> Unit = { Text("Save times") }
    @JvmField val ReplyButton: @Composable RowScope.() -> Unit = { Text("Reply") }
    @JvmField val BulkScheduleButton: @Composable RowScope.() -> Unit = { Text("Bulk Schedule") }
    @JvmField val PreviewRemovalButton: @Composable RowScope.() -> Unit = { Text("Preview removal") }
    @JvmField val RecentReelsHeader: @Composable LazyItemScope.() -> Unit = { Text("Recent Reels", style = MaterialTheme.typography.titleMedium) }
    @JvmField val UseButton: @Composable RowScope.() -> Unit = { Text("Use") }
    @JvmField val CommentsHeader: @Composable LazyItemScope.() -> Unit = { Text("Comments", fontWeight = androidx.compose.ui.text.font.FontWeight.SemiBold) }
    @JvmField val BulkDeleteAllButton: @Composable RowScope.() -> Unit = { Text("All Facebook posts · bulk delete") }
    @JvmField val SaveCaptionButton: @Composable RowScope.() -> Unit = { Text("Save caption") }
    /**
     * Uses the Unicode minus character rather than an ASCII hyphen, so it lines up visually with
     * the plus label below.
     */
    @JvmField val MinusButton: @Composable RowScope.() -> Unit = { Text("−") }
    @JvmField val DeleteButton: @Composable RowScope.() -> Unit = { Text("Delete") }
    @JvmField val ResumeButton: @Composable RowScope.() -> Unit = { Text("Resume") }
    @JvmField val PlusButton: @Composable RowScope.() -> Unit = { Text("+") }
    @JvmField val SaveAlertLevelButton: @Composable RowScope.() -> Unit = { Text("Save alert level") }
    @JvmField val PausePageButton: @Composable RowScope.() -> Unit = { Text("Pause this Page") }
    @JvmField val EditPostingTimesButton: @Composable RowScope.() -> Unit = { Text("Edit posting times") }
    @JvmField val PreviewButton: @Composable RowScope.() -> Unit = { Text("Preview") }
    @JvmField val ResumePublishingButton: @Composable RowScope.() -> Unit = { Text("Resume publishing") }
    @JvmField val OpenButton: @Composable RowScope.() -> Unit = { Text("Open") }
    @JvmField val UploadVideosButton: @Composable RowScope.() -> Unit = { Text("Upload videos") }
    @JvmField val DefaultCancelButton: @Composable RowScope.() -> Unit = { Text("Cancel") }
}
