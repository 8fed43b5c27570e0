package app.ui7

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.data.SnackController
import app.ui.invokeContent

/* PageSectionContent's pieces (a post's "Post" card), under the names it calls them by. */

/** Its Retry: PostActionSheet variant 4 (api/posts/retry, ResultMessageHandler 15). */
typealias GatedPostAction = PostActionSheet

/** Its Publish now: DeleteGroupAction variant 3 (api/posts/publish-now, ResultMessageHandler2 3). */
typealias PostAction = DeleteGroupAction

/** Its button labels: ColorTokens' Retry, Publish now and Open queue. */
internal object SectionButtonLabels {
    val gatedActionLabel: @Composable RowScope.() -> Unit = { invokeContent(ColorTokens.retryButton, this, currentComposer, 0) }
    val actionLabel: @Composable RowScope.() -> Unit = { invokeContent(ColorTokens.publishNowButton, this, currentComposer, 0) }
    val callbackLabel: @Composable RowScope.() -> Unit = { invokeContent(ColorTokens.openQueueButton, this, currentComposer, 0) }
}

/** The buttons' row: ScreensKt's wrapping row ([VerticalSpacer]). */
@Composable
internal fun FlowRow2(content: @Composable FlowRowScope.() -> Unit) = VerticalSpacer(content)

/** True while a call of the snack controller runs (its buttons are disabled meanwhile). */
internal fun SnackController.getEnabled(): Boolean = isSending()

/** material3's OutlinedButton with a decompiled click action (PostActionSheet, DeleteGroupAction). */
@Composable
internal fun OutlinedButton(onClick: rf.a_2, enabled: Boolean, content: @Composable RowScope.() -> Unit) =
    androidx.compose.material3.OutlinedButton(onClick = { onClick.invoke() }, enabled = enabled, content = content)
