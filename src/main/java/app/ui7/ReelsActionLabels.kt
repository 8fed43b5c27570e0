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
     * RowScope labels match the content slot of Material3 Button. LazyItemScope ones go inside
     * item {} in a lazy list.
     */
    val SearchButton: @Composable RowScope.() -> Unit = { Text("Search") }
    val NoReelsMessage: @Composable LazyItemScope.() -> Unit = { UiWidgets.emptyState("No Reels returned by Facebook for this Page.") }
    val ViewOnFacebookButton: @Composable RowScope.() -> Unit = { Text("View on Facebook") }
    val DisableButton: @Composable RowScope.() -> Unit = { Text("Disable") }
    /**
     * The theme's error colour marks this as the destructive action.
     */
    val DeleteReelButton: @Composable RowScope.() -> Unit = { Text("Delete Reel", color = MaterialTheme.colorScheme.error) }
    /**
     * Renders UiWidgets.loadingIndicator() rather than an empty-state message, so it fits a list
     * that is still loading. The message for an empty result is NoReelsMessage.
     */
    val EmptyStatePlaceholder: @Composable LazyItemScope.() -> Unit = { UiWidgets.loadingIndicator() }
    val ResumeAutoPausedButton: @Composable RowScope.() -> Unit = { Text("Resume (auto-paused)") }
    val EnableForPostingButton: @Composable RowScope.() -> Unit = { Text("Enable for posting") }
    val CancelButton: @Composable RowScope.() -> Unit = { Text("Cancel") }
    val SaveTimesButton: @Composable RowScope.() -> Unit = { Text("Save times") }
    val ReplyButton: @Composable RowScope.() -> Unit = { Text("Reply") }
    val BulkScheduleButton: @Composable RowScope.() -> Unit = { Text("Bulk Schedule") }
    val PreviewRemovalButton: @Composable RowScope.() -> Unit = { Text("Preview removal") }
    val RecentReelsHeader: @Composable LazyItemScope.() -> Unit = { Text("Recent Reels", style = MaterialTheme.typography.titleMedium) }
    val UseButton: @Composable RowScope.() -> Unit = { Text("Use") }
    val CommentsHeader: @Composable LazyItemScope.() -> Unit = { Text("Comments", fontWeight = androidx.compose.ui.text.font.FontWeight.SemiBold) }
    val BulkDeleteAllButton: @Composable RowScope.() -> Unit = { Text("All Facebook posts · bulk delete") }
    val SaveCaptionButton: @Composable RowScope.() -> Unit = { Text("Save caption") }
    /**
     * This is the Unicode minus sign (U+2212), not a hyphen. It keeps the glyph the same width as
     * "+" beside it.
     */
    val MinusButton: @Composable RowScope.() -> Unit = { Text("−") }
    val DeleteButton: @Composable RowScope.() -> Unit = { Text("Delete") }
    val ResumeButton: @Composable RowScope.() -> Unit = { Text("Resume") }
    val PlusButton: @Composable RowScope.() -> Unit = { Text("+") }
    val SaveAlertLevelButton: @Composable RowScope.() -> Unit = { Text("Save alert level") }
    val PausePageButton: @Composable RowScope.() -> Unit = { Text("Pause this Page") }
    val EditPostingTimesButton: @Composable RowScope.() -> Unit = { Text("Edit posting times") }
    val PreviewButton: @Composable RowScope.() -> Unit = { Text("Preview") }
    val ResumePublishingButton: @Composable RowScope.() -> Unit = { Text("Resume publishing") }
    val OpenButton: @Composable RowScope.() -> Unit = { Text("Open") }
    val UploadVideosButton: @Composable RowScope.() -> Unit = { Text("Upload videos") }
    /**
     * This shows the same text as CancelButton but is a separate value, so editing one label
     * leaves the other unchanged.
     */
    val DefaultCancelButton: @Composable RowScope.() -> Unit = { Text("Cancel") }
}
