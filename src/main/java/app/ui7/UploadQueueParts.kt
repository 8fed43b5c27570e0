package app.ui7

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.action.ActionRunner
import app.upload.UploadManager

/* UploadQueueContent's pieces. */

/** UploadQueueContent's Retry failed and Cancel are UploadAction.java (variants 1 and 0). */
typealias QueueAction = UploadAction

/** Kind 2: the running queue's Pause or Resume; [paused] is the manager's pause flag, which its uploads wait on. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
internal fun UploadAction(kind: Int, queue: UploadManager, paused: MutableState<Boolean>): () -> Unit = {
    paused.value = !paused.value
    queue.stopped = paused.value
}

/** The Pause or Resume label. */
@Composable
internal fun ToggleLabel(paused: MutableState<Boolean>) = Text(if (paused.value) "Resume" else "Pause")

/** The queue buttons' labels. */
internal object UploadQueueLabels {
    val runningAction: @Composable RowScope.() -> Unit = { app.ui.invokeContent(AppTextStyles.cancelButton, this, currentComposer, 0) }
    val retryAction: @Composable RowScope.() -> Unit = { app.ui.invokeContent(AppTextStyles.textStyle, this, currentComposer, 0) }
    val videoIdsAction: @Composable RowScope.() -> Unit = { Text("Bulk Schedule") }
    val idleAction: @Composable RowScope.() -> Unit = { app.ui.invokeContent(AppTextStyles.clearButton, this, currentComposer, 0) }
}

/** material3's LinearProgressIndicator with a decompiled progress function (ProgressFraction). */
@Composable
internal fun LinearProgressIndicator(progress: rf.a_2, modifier: Modifier) =
    androidx.compose.material3.LinearProgressIndicator(progress = { progress.invoke() as Float }, modifier = modifier)

/** material3's TextButton with a decompiled click action (UploadAction.java, ActionRunner). */
@Composable
internal fun TextButton(onClick: rf.a_2, content: @Composable RowScope.() -> Unit) =
    androidx.compose.material3.TextButton(onClick = { onClick.invoke() }, content = content)

@Composable
internal fun TextButton(onClick: ActionRunner, content: @Composable RowScope.() -> Unit) =
    androidx.compose.material3.TextButton(onClick = { onClick.invoke() }, content = content)

/** material3's Button with a decompiled click action (UploadAction.java). */
@Composable
internal fun Button(onClick: rf.a_2, content: @Composable RowScope.() -> Unit) =
    androidx.compose.material3.Button(onClick = { onClick.invoke() }, content = content)
