package app.ui7

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * The labels of PublishingSectionContent's buttons: the first commit's ReelsActionLabels of the
 * same buttons, in SettingKeys' order (the auto-paused and paused Resume, Pause, the posting
 * times' Edit), and Shuffle queue.
 */
object PublishingButtonLabels {
    val autoPausedLabel: @Composable RowScope.() -> Unit = ReelsActionLabels.ResumeAutoPausedButton
    val pausedLabel: @Composable RowScope.() -> Unit = ReelsActionLabels.ResumePublishingButton
    val runningLabel: @Composable RowScope.() -> Unit = ReelsActionLabels.PausePageButton
    val scheduleLabel: @Composable RowScope.() -> Unit = ReelsActionLabels.EditPostingTimesButton
    val footerLabel: @Composable RowScope.() -> Unit = { Text("Shuffle queue") }
}
