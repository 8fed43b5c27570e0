package app.ui7

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * The labels of PublishingSectionContent's buttons, in no file: worded as what each does (the
 * auto-paused and paused Resume, Pause, the posting times' Edit, Shuffle queue).
 */
object PublishingButtonLabels {
    val autoPausedLabel: @Composable RowScope.() -> Unit = { Text("Resume") }
    val pausedLabel: @Composable RowScope.() -> Unit = { Text("Resume") }
    val runningLabel: @Composable RowScope.() -> Unit = { Text("Pause") }
    val scheduleLabel: @Composable RowScope.() -> Unit = { Text("Edit") }
    val footerLabel: @Composable RowScope.() -> Unit = { Text("Shuffle queue") }
}
