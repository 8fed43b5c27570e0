package app.ui7

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.ui.invokeContent

/**
 * The labels of PublishingSectionContent's buttons: ReelsActionLabels of the
 * same buttons, in SettingKeys' order (the auto-paused and paused Resume, Pause, the posting
 * times' Edit), and SettingKeys' next, ActionButtonContent's Shuffle automatic queue.
 */
object PublishingButtonLabels {
    val autoPausedLabel: @Composable RowScope.() -> Unit = ReelsActionLabels.ResumeAutoPausedButton
    val pausedLabel: @Composable RowScope.() -> Unit = ReelsActionLabels.ResumePublishingButton
    val runningLabel: @Composable RowScope.() -> Unit = ReelsActionLabels.PausePageButton
    val scheduleLabel: @Composable RowScope.() -> Unit = ReelsActionLabels.EditPostingTimesButton
    val footerLabel: @Composable RowScope.() -> Unit = { invokeContent(SettingKeys.shuffleQueueButton, this, currentComposer, 0) }
}
