package app.screens

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.dashboard.DashboardFetchCoroutine
import app.data.Load
import app.data.SnackController
import app.data.UiWidgets
import app.json.bool
import app.json.errorMessage
import app.json.longOrNull
import app.json.obj
import app.json.objList
import app.json.string
import app.screen.AppContainer
import app.ui7.ActionButtonContent4
import app.ui7.InsightsContent
import app.ui7.OverviewSections
import app.ui7.PromoSection
import app.util.RefreshState
import h1.t_2
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.serialization.json.JsonObject
import me.ApiResult
import me.ApiSuccess

/** The dashboard's data: the account (api/me), the summary and the 30-day overview (null when it failed). */
typealias HomeData = Triple<JsonObject, JsonObject, JsonObject?>

/** Loads the dashboard through DashboardFetchCoroutine: api/me (kind 0), the summary (1) and the overview (5), side by side. */
suspend fun loadHome(container: AppContainer): HomeData = coroutineScope {
    val me = async { DashboardFetchCoroutine(0, container).fetch() }
    val summary = async { DashboardFetchCoroutine(1, container).fetch() }
    val overview = async { DashboardFetchCoroutine(5, container).fetch() }
    Triple(
        orThrow(me.await(), "Could not load your account."),
        orThrow(summary.await(), "Could not load the dashboard."),
        ((overview.await() as? ApiSuccess<*>)?.data as? JsonObject),
    )
}

private fun orThrow(result: Any?, fallback: String): JsonObject =
    (result as? ApiSuccess<*>)?.data as? JsonObject
        ?: throw IllegalStateException((result as? ApiResult<*>)?.errorMessage() ?: fallback)

/**
 * A failed reload while the dashboard is still shown (the list shows a failed first load itself)
 * reports its error in a short toast.
 */
fun reportLoadError(load: Load<*>, context: Context) {
    val error = load.error ?: return
    if (load.data != null) Toast.makeText(context, error, Toast.LENGTH_SHORT).show()
}

/**
 * The dashboard's cards, from the first commit's blocks: the greeting, the temporary-password
 * form, the pause banners, the promo, the wallet alert and the wallet, the "Today" card, the
 * problems, the library, the followers with Refresh followers, and the upcoming posts.
 */
fun LazyListScope.homeItems(
    data: HomeData,
    container: AppContainer,
    load: Load<*>,
    go: (String) -> Unit,
    refreshState: RefreshState,
    messages: SnackController,
    context: Context,
) {
    val (me, summary, overview) = data
    val onAction: (Any?) -> Unit = { route -> go(route as String) }
    item { block(InsightsContent(me, 12)) }
    if (me.bool("mustChangePassword")) {
        item { ScreenComponents.TemporaryPasswordDialog(container) { load.reload() } }
    }
    // At most one pause banner shows, and the account's own pause outranks the global one.
    if (me.bool("publishingPaused")) {
        item(content = ActionButtonContent4.pausedAccountNotice)
    } else if (me.bool("globalPause")) {
        item(content = ActionButtonContent4.pausedTemporarilyNotice)
    }
    me.obj("promo")?.takeIf { it.bool("appliesToYou") }?.let { promo ->
        item { PromoSection(summary, promo, 0).b(null, t_2.wrap(currentComposer), 0) }
    }
    item { block(OverviewSections(0, onAction, summary)) }
    item { UiWidgets.SectionCard { block(InsightsContent(summary.obj("tokens") ?: JsonObject(emptyMap()), 14)) } }
    item { block(OverviewSections(2, onAction, summary.obj("counters") ?: JsonObject(emptyMap()))) }
    val problems = overview?.obj("problems")
    if (problems != null && (problems.longOrNull("total") ?: 0L) > 0L) {
        item {
            UiWidgets.SectionCard("Needs attention") {
                block(InsightsContent(problems, 16))
                TextButton(onClick = { go("attention") }, content = ActionButtonContent4.openNeedsAttentionButton)
            }
        }
    }
    if (overview != null) {
        item { block(InsightsContent(overview, 11)) }
        // The followers body's button ("Refresh followers") calls the card's onOpen.
        item { ScreenComponents.FollowersCard(container, overview) { refreshState.refresh() } }
    }
    val upcoming = summary.objList("upcoming")
    if (upcoming.isNotEmpty()) {
        item { Text("Upcoming posts", style = MaterialTheme.typography.titleMedium) }
        items(upcoming) { post ->
            ScreenComponents.DetailCard(post) { post.string("id")?.let { go("post/$it") } }
        }
        item { TextButton(onClick = { go("publish") }, content = ActionButtonContent4.openQueueButton) }
    }
}

/** Draws a first-commit content block (a compiled lambda of receiver, composer and changed flags). */
@Composable
private fun block(content: (Any?, Any?, Any?) -> Any?) {
    content(null, t_2.wrap(currentComposer), 0)
}

/** A record's title, its Page and time, and its status, as a detail card shows them. */
@Composable
fun DetailBody(data: JsonObject) {
    Text(data.string("title") ?: data.string("caption") ?: data.string("name") ?: "", style = MaterialTheme.typography.bodyLarge)
    val line = listOfNotNull(data.string("page"), data.string("scheduledLocal") ?: UiWidgets.formatRelativeTime(data["created_at"]))
    if (line.isNotEmpty()) UiWidgets.NoteText(line.joinToString(" · "))
    data.string("status")?.let { UiWidgets.statusChip(it, it) }
}
