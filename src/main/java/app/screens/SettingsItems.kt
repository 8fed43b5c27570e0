/*
 * Fills a lazy list with the More list. Each group in moreGroups becomes a header item and a card
 * of rows, in list order, and each row hands its route to go, which decides how it opens. A Sign
 * out button comes last and calls onSignOut.
 */
package app.screens

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import app.data.UiWidgets
import app.ui7.ActionButtonContent4

/**
 * The More list: the signed-in shell's routes that the bottom bar leaves out, in the drawer's
 * groups (app/nav/NavRoutes.kt's navGroups), then Sign out, which [onSignOut] confirms.
 */
fun LazyListScope.settingsItems(go: (String) -> Unit, onSignOut: () -> Unit) {
    // Each group adds two items, a header and then a card, so the three groups give six items
    // before the button.
    for ((group, entries) in moreGroups) {
        item { Text(group, style = MaterialTheme.typography.titleSmall, color = MaterialTheme.colorScheme.primary) }
        item {
            UiWidgets.SectionCard {
                // The route, not the label, goes to go: the "Calendar" row calls go("calendar").
                for ((route, label) in entries) UiWidgets.ActionRow(label, onClick = { go(route) })
            }
        }
    }
    // It is added after the loop, so Sign out is always the list's last item.
    item { OutlinedButton(onClick = onSignOut, content = ActionButtonContent4.signOutButton) }
}

/** Route and label of each More entry, by drawer group. */
private val moreGroups: List<Pair<String, List<Pair<String, String>>>> = listOf(
    "Publish" to listOf(
        "upload" to "Upload to Cloud Storage",
        "niche" to "Niche Uploading",
        "calendar" to "Calendar",
        "bulk" to "Bulk Schedule",
        "now" to "Publish Now (Reel)",
        "feed" to "Text / Photo / Link post",
        "csv" to "CSV import",
        "batches" to "Batches",
    ),
    "Grow" to listOf(
        "analytics" to "Analytics",
        "automation" to "Comment Automation",
        "autologs" to "Automation Logs",
        "attention" to "Needs Attention",
        "ranking" to "Ranking",
    ),
    "Account" to listOf(
        "connections" to "Connections",
        "notifications" to "Notifications",
        "announcements" to "Announcements",
        "tokens" to "Tokens",
        "account" to "Account & Security",
        "settings" to "Settings",
        "support" to "Support",
        "help" to "Help",
        "guide" to "User Guide",
        "about" to "About & updates",
        "deleteaccount" to "Delete account",
    ),
)
