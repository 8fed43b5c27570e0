package app.ui7

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import app.data.ActionGate
import app.data.SnackController
import app.data.UiWidgets
import app.json.JsonKt
import app.screen.ApiCallCoroutine
import app.screen.AppContainer
import app.ui.composeWith

/**
 * The body of DashboardContent's "Overview" card (kind 0): the followers now and gained over the
 * range of [followers], and "Refresh followers" (api/dashboard/refresh-followers), after which the
 * section loads again. Kind 1 (StatsCardContent) is a niche group's card body: [followers] is the
 * group, [overview] its stats; its title and summary as RankingCardContent.kt's CreatorCard words
 * them.
 */
class OverviewContent(
    private val followers: rg.w_2?,
    private val overview: rg.w_2?,
    private val snack: SnackController,
    private val container: AppContainer,
    private val gate: ActionGate,
    private val kind: Int,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(receiver: Any?, composer: Any?, changed: Any?): Any? {
        if (kind == 1) {
            composeWith(composer) {
                Text("${JsonKt.getString(followers, "emoji") ?: ""} ${JsonKt.getString(followers, "name") ?: ""}".trim(), style = MaterialTheme.typography.titleMedium)
                followers?.let { UiWidgets.NoteText(groupSummary(it)) }
            }
            return Unit
        }
        composeWith(composer) {
            UiWidgets.keyValueRow("Followers now", UiWidgets.formatCount(JsonKt.getElement(followers, "now")))
            val gained = JsonKt.getElement(followers, "gained")
            val sign = if (gained != null && JsonKt.getLong(followers, "gained") >= 0L) "+" else ""
            UiWidgets.keyValueRow("Gained", if (gained == null) "\u2013" else sign + UiWidgets.formatCount(gained))
            TextButton(
                onClick = { snack.sendOnce("Followers refresh queued", ApiCallCoroutine(container, 16)) { gate.updateEnabled(false) } },
                enabled = !snack.isSending(),
            ) { ActionButtonContent4.refreshFollowersButton(this) }
        }
        return Unit
    }
}
