package app.screens

import android.content.Context
import android.widget.Toast
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import app.action.ActionRunner
import app.dashboard.DashboardFetchCoroutine
import app.data.ActionGate
import app.data.Load
import app.data.UiWidgets
import app.gardevel.ui.rememberPageFlow
import app.json.errorMessage
import app.json.string
import app.screen.AppContainer
import app.screen.PostRepository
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
 * What the dashboard list (app/ui7/DashboardLoadList.kt's dashboardLoadList) takes
 * besides the data: its reload ([actions], ActionRunner kind 5: the load again, then no states to
 * hand on), the Page removal (the preview-and-confirm flow, then the load again) and
 * a gate over the same reload.
 */
class HomeParts(val actions: ActionRunner, val pageRemoval: PostRepository, val gate: ActionGate)

@Composable
fun rememberHomeParts(container: AppContainer, load: Load<*>): HomeParts {
    val scope = rememberCoroutineScope()
    val pageRemoval = rememberPageFlow(container) { load.reload() }
    return remember(load, pageRemoval, scope) {
        HomeParts(ActionRunner({ load.reload() }, { _: Any? -> }, emptyList<Any>(), 5), pageRemoval, ActionGate(scope) { load.reload() })
    }
}

/** A record's title, its Page and time, and its status, as a detail card shows them. */
@Composable
fun DetailBody(data: JsonObject) {
    Text(data.string("title") ?: data.string("caption") ?: data.string("name") ?: "", style = MaterialTheme.typography.bodyLarge)
    val line = listOfNotNull(data.string("page"), data.string("scheduledLocal") ?: UiWidgets.formatRelativeTime(data["created_at"]))
    if (line.isNotEmpty()) UiWidgets.NoteText(line.joinToString(" · "))
    data.string("status")?.let { UiWidgets.statusChip(it, it) }
}
