/*
 * Holds shared composable lambdas, each rendering one fixed label or notice, to be passed as slot
 * content for buttons (RowScope receivers) or lazy list items (LazyItemScope receivers). Each
 * lambda is built once when the companion is initialized and reused by every caller, so no call
 * site re-creates its label content. Labels for destructive actions take the error color from
 * MaterialTheme; all other labels use Text's defaults.
 */
package app.ui7

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.data.loadingIndicator
import app.data.warningBanner

internal class ActionButtonContent4 {

    /**
     * Everything lives in the companion, so callers reach these as ActionButtonContent4.name
     * without creating an instance.
     */
    companion object {
        /**
         * The color is read from MaterialTheme inside the lambda, at composition time, so it
         * follows whatever colorScheme the caller's theme provides.
         */
        val disconnectButton: @Composable RowScope.() -> Unit = {
            Text("Disconnect", color = MaterialTheme.colorScheme.error)
        }
        val removeButton: @Composable RowScope.() -> Unit = {
            Text("Remove", color = MaterialTheme.colorScheme.error)
        }
        val revokeButton: @Composable RowScope.() -> Unit = { Text("Revoke") }
        val syncAllProfilesButton: @Composable RowScope.() -> Unit = { Text("Sync all profiles") }
        val syncPagesButton: @Composable RowScope.() -> Unit = { Text("Sync Pages") }
        /**
         * The LazyItemScope receiver means this can only be invoked as lazy list item content,
         * where warningBanner is called with the fixed message.
         */
        val pausedTemporarilyNotice: @Composable LazyItemScope.() -> Unit = {
            warningBanner("Publishing is temporarily paused by the owner. Scheduled posts are on hold and will continue automatically.")
        }
        val signOutButton: @Composable RowScope.() -> Unit = { Text("Sign out") }
        val savePasswordButton: @Composable RowScope.() -> Unit = { Text("Save new password") }
        val refreshFollowersButton: @Composable RowScope.() -> Unit = { Text("Refresh followers") }
        val publishNowButton: @Composable RowScope.() -> Unit = { Text("Publish now") }
        val openDashboardButton: @Composable RowScope.() -> Unit = { Text("Open the website dashboard") }
        val openNeedsAttentionButton: @Composable RowScope.() -> Unit = { Text("Open Needs Attention") }
        val uploadButton: @Composable RowScope.() -> Unit = { Text("Upload") }
        val openQueueButton: @Composable RowScope.() -> Unit = { Text("Open queue") }
        val pausedAccountNotice: @Composable LazyItemScope.() -> Unit = {
            warningBanner("Publishing is paused for your account by the owner. Scheduled posts are on hold. Please contact the owner on WhatsApp.")
        }
        val bulkScheduleButton: @Composable RowScope.() -> Unit = { Text("Bulk Schedule") }
        @JvmField val runNowButton: @Composable RowScope.() -> Unit = { Text("Run now") }
        /**
         * Renders loadingIndicator as a lazy list item, not text.
         */
        @JvmField val emptyStateItem: @Composable LazyItemScope.() -> Unit = { loadingIndicator() }
        @JvmField val removeRuleButton: @Composable RowScope.() -> Unit = { Text("Remove") }
        @JvmField val newRuleButton: @Composable RowScope.() -> Unit = { Text("New rule") }
        @JvmField val runHistoryButton: @Composable RowScope.() -> Unit = { Text("Run history") }
        @JvmField val cancelButton: @Composable RowScope.() -> Unit = { Text("Cancel") }
        @JvmField val newGroupButton: @Composable RowScope.() -> Unit = { Text("New group") }
        /**
         * Shares its "Remove" label with removeRuleButton but is a separate lambda instance, and
         * unlike removeButton it keeps the default text color.
         */
        @JvmField val removeGroupButton: @Composable RowScope.() -> Unit = { Text("Remove") }
        @JvmField val retryButton: @Composable RowScope.() -> Unit = { Text("Retry") }
        @JvmField val logsButton: @Composable RowScope.() -> Unit = { Text("Logs") }
        @JvmField val cancelEditButton: @Composable RowScope.() -> Unit = { Text("Cancel") }
        @JvmField val deleteButton: @Composable RowScope.() -> Unit = {
            Text("Delete", color = MaterialTheme.colorScheme.error)
        }
        @JvmField val openButton: @Composable RowScope.() -> Unit = { Text("Open") }
        @JvmField val olderButton: @Composable RowScope.() -> Unit = { Text("Older") }
    }
}
