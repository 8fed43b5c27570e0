package app.ui7

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import app.data.SnackController
import app.data.UiWidgets
import app.gardevel.ui.BulkScheduleScreens
import app.json.longOrNull
import app.json.objList
import app.json.str
import app.nav.RouteDestination
import app.screen.AppContainer
import app.util.JsonKt
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import me.ApiSuccess
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import kotlin.random.Random

/** The bulk form's data (AccountDataFetcher kind 1): pages, settings, schedule prefs and uploaded videos, in that order. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun FormLoadTask(container: AppContainer, continuation: Any?, kind: Int): AccountDataFetcher = AccountDataFetcher(container, kind)

/** A Page row's picture (or initial) in the bulk form's checklist. */
@Composable
fun PageRowActions(container: AppContainer, page: JsonObject) {
    JsonKt.UserAvatar(container, page.str("picture"), page.str("name") ?: "", 32)
}

/**
 * The Bulk Schedule form's items over its loaded data (pages, settings, prefs, videos): the videos
 * (the first commit's selectableVideoList, picked in [videoIds]), the Pages ([pageRefs]), the distribution,
 * order, gap, times or window, timezone, start day and caption template. "Schedule" plans the posts
 * from the campaign request, inserts them (api/posts/bulk, BulkInsertCoroutine) and, with "save as
 * default", keeps the request as the schedule defaults (api/schedule/prefs); the result opens
 * Batches.
 */
class BulkFormItems(
    private val lastResult: MutableState<Any?>,
    private val go: (RouteDestination) -> Unit,
    private val container: AppContainer,
    private val videoIds: SnapshotStateList<String>,
    private val requestKey: MutableState<String>,
    private val allVideos: MutableState<Boolean>,
    private val startDay: MutableState<Any?>,
    private val pageRefs: SnapshotStateList<String>,
    private val gap: MutableState<String>,
    private val distribution: MutableState<String>,
    private val order: MutableState<String>,
    private val caption: MutableState<String>,
    private val timezone: MutableState<String>,
    private val ignorePageDays: MutableState<Boolean>,
    private val perDay: MutableIntState,
    private val mode: MutableState<String>,
    private val times: SnapshotStateList<String>,
    private val windowStart: MutableState<String>,
    private val windowEnd: MutableState<String>,
    private val saveDefault: MutableState<Boolean>,
    private val exact: MutableState<Boolean>,
    private val query: MutableState<String>,
    private val snackbar: SnackController,
) : (LazyListScope, Any) -> Unit {
    override fun invoke(scope: LazyListScope, data: Any) {
        val parts = data as? List<*> ?: emptyList<Any?>()
        val pages = (parts.getOrNull(0) as? JsonObject)?.objList("pages").orEmpty()
        val videos = (parts.getOrNull(3) as? JsonObject)?.let { it.objList("videos").ifEmpty { it.objList("items") } }.orEmpty()
        @Suppress("UNCHECKED_CAST")
        scope.selectableVideoList(videoIds, ArrayList(videos), allVideos, lastResult as MutableState<String?>)
        scope.item("pages") { PagesCard(pages) }
        scope.item("times") { TimesCard() }
        scope.item("submit") { SubmitCard(videos) }
    }

    /**
     * The Pages card: the first commit's PageSelectionContent kind 1 ("Pages · N selected", a row
     * per active Page, then the share mode and gap for several Pages, else the order); a change
     * clears the last result.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun PagesCard(pages: List<JsonObject>) {
        PageSelectionContent(
            pageRefs, ArrayList(pages), gap as MutableState<String?>, container, lastResult as MutableState<String?>,
            distribution as MutableState<String?>, order as MutableState<String?>,
        )(Unit, currentComposer, 0)
    }

    @Composable
    private fun TimesCard() {
        UiWidgets.sectionCard("When") {
            UiWidgets.SwitchRow("One post a day at the exact time", exact.value) { exact.value = it }
            if (!exact.value) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    RadioButton(selected = mode.value == "custom", onClick = { mode.value = "custom" })
                    Text("Fixed times")
                    RadioButton(selected = mode.value == "random", onClick = { mode.value = "random" })
                    Text("Random in a window")
                }
                Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    Text("Posts per day: ${perDay.intValue}", modifier = androidx.compose.ui.Modifier.weight(1f))
                    Button(onClick = { if (perDay.intValue > 1) perDay.intValue-- }) { Text("\u2212") }
                    Button(onClick = { if (perDay.intValue < 24) perDay.intValue++ }) { Text("+") }
                }
            }
            if (exact.value || mode.value == "custom") {
                val text = remember { mutableStateOf(times.joinToString(", ")) }
                // Times set from outside (the saved defaults) show in the field; a half-typed entry
                // keeps its text.
                LaunchedEffect(times.toList()) {
                    if (parseTimes(text.value) != times.toList()) text.value = times.joinToString(", ")
                }
                androidx.compose.material3.OutlinedTextField(
                    value = text.value,
                    onValueChange = { value ->
                        text.value = value
                        times.clear()
                        times.addAll(parseTimes(value))
                    },
                    label = { Text("Times (HH:mm, comma separated)") },
                    singleLine = true,
                )
            } else {
                UiWidgets.stateTextField("Window starts (HH:mm)", windowStart)
                UiWidgets.stateTextField("Window ends (HH:mm)", windowEnd)
            }
            UiWidgets.stateTextField("Timezone", timezone)
            val day = remember { mutableStateOf(startDay.value as? String ?: "") }
            androidx.compose.material3.OutlinedTextField(
                value = day.value,
                onValueChange = { day.value = it; startDay.value = it },
                label = { Text("Start date (YYYY-MM-DD, empty = today)") },
                singleLine = true,
            )
            UiWidgets.SwitchRow("Ignore the Pages' posting days", ignorePageDays.value) { ignorePageDays.value = it }
        }
    }

    @Composable
    private fun SubmitCard(videos: List<JsonObject>) {
        UiWidgets.sectionCard("Caption") {
            UiWidgets.stateTextField("Caption template (empty = each video's caption)", caption, singleLine = false, minLines = 2)
            UiWidgets.SwitchRow("Save these settings as my default", saveDefault.value) { saveDefault.value = it }
            val chosen = videoIds.toList()
            Button(
                onClick = { submit(videos, chosen) },
                enabled = !snackbar.isSending() && chosen.isNotEmpty() && pageRefs.isNotEmpty(),
            ) { Text("Schedule") }
            if (chosen.isEmpty() || pageRefs.isEmpty()) UiWidgets.NoteText("Choose at least one video and one Page.")
            (lastResult.value as? Triple<*, *, *>)?.let { (inserted, duplicates, errors) ->
                Text("$inserted scheduled \u00b7 $duplicates duplicates skipped \u00b7 $errors errors")
            }
        }
    }

    private fun submit(videos: List<JsonObject>, chosen: List<String>) {
        val ids = SnapshotStateList<String>().apply { addAll(chosen) }
        val request = BulkScheduleScreens.buildCampaignRequest(
            pageRefs, ids, times, windowStart, windowEnd, timezone,
            mutableStateOf(startDay.value as? String ?: ""), caption, gap, requestKey, order, distribution,
            exact, perDay, mode, ignorePageDays, saveDefault,
        )
        val rows = try {
            planCampaign(request, videos)
        } catch (e: IllegalArgumentException) {
            snackbar.showSnack(e.message ?: "Check the form.")
            return
        }
        snackbar.sendOnce(null, {
            if (saveDefault.value) container.apiCaller.requestWithParams("api/schedule/prefs", "prefs" to request)
            BulkInsertCoroutine(container, ArrayList(rows)).invoke()
        }) { result ->
            lastResult.value = result
            requestKey.value = UiWidgets.generateId()
            val (inserted, duplicates, errors) = result as Triple<*, *, *>
            snackbar.showSnack("$inserted scheduled \u00b7 $duplicates duplicates skipped \u00b7 $errors errors")
            if ((inserted as? Long ?: 0L) > 0L) go(RouteDestination("batches"))
        }
    }
}

/**
 * The posts of a campaign [request] (BulkScheduleScreens.buildCampaignRequest): its videos in their
 * order to its Pages by its distribution, day after day from the start date in its timezone, at its
 * times (or at random in its window), each Page [gapMinutes] after the one before; times already
 * past are skipped.
 */
internal fun planCampaign(request: JsonObject, videos: List<JsonObject>): List<JsonObject> {
    val zone = try {
        ZoneId.of(request.str("timezone")?.takeIf { it.isNotBlank() } ?: "UTC")
    } catch (e: Exception) {
        throw IllegalArgumentException("Unknown timezone.")
    }
    val start = request.str("startDate")?.takeIf { it.isNotBlank() }?.let {
        try {
            LocalDate.parse(it)
        } catch (e: Exception) {
            throw IllegalArgumentException("The start date is YYYY-MM-DD.")
        }
    } ?: LocalDate.now(zone)
    val pages = strings(request["pageRefs"])
    var ids = strings(request["videoIds"])
    if (request.str("order") == "random") ids = ids.shuffled()
    val perDay = (request.longOrNull("perDay") ?: 1L).toInt().coerceIn(1, 24)
    val gap = (request.longOrNull("gapMinutes") ?: 0L).coerceIn(0L, 720L)
    val fixed = strings(request["times"]).mapNotNull { parseTime(it) }
    val window = request["window"] as? JsonObject
    val from = parseTime(window?.str("start") ?: "") ?: LocalTime.of(9, 0)
    val to = parseTime(window?.str("end") ?: "") ?: LocalTime.of(22, 0)
    if (window == null && fixed.isEmpty()) throw IllegalArgumentException("Add at least one time.")
    if (window != null && !to.isAfter(from)) throw IllegalArgumentException("The window must end after it starts.")
    val perPage: List<Pair<String, List<String>>> = when (request.str("distribution")) {
        "split" -> pages.mapIndexed { p, ref -> ref to ids.filterIndexed { i, _ -> i % pages.size == p } }
        "own" -> pages.mapIndexed { p, ref -> ref to listOfNotNull(ids.getOrNull(p)) }
        else -> pages.map { it to ids }
    }
    val captions = videos.associate { (it.str("id") ?: "") to (it.str("caption") ?: "") }
    val template = request.str("captionTemplate")
    val now = System.currentTimeMillis()
    val rows = ArrayList<JsonObject>()
    perPage.forEachIndexed { p, (ref, list) ->
        var day = start
        var slot = 0
        for (video in list) {
            var at: Long
            do {
                val time = if (window != null) {
                    val span = to.toSecondOfDay() - from.toSecondOfDay()
                    from.plusSeconds(Random.nextLong(span.toLong()))
                } else {
                    fixed[(slot % perDay) % fixed.size]
                }
                at = day.atTime(time).atZone(zone).toInstant().toEpochMilli() + p * gap * 60_000L
                slot++
                if (slot % perDay == 0) day = day.plusDays(1)
            } while (at < now)
            rows.add(
                app.json.jsonObjectOf(
                    "video_id" to video,
                    "page_ref" to ref,
                    "scheduled_at" to at,
                    "caption" to (template ?: captions[video] ?: ""),
                ),
            )
        }
    }
    return rows
}

private fun strings(value: Any?): List<String> =
    (value as? JsonArray)?.mapNotNull { (it as? JsonPrimitive)?.content } ?: emptyList()

private fun parseTimes(text: String): List<String> = text.split(',', ' ').map { it.trim() }.filter { parseTime(it) != null }

private fun parseTime(text: String): LocalTime? = try {
    LocalTime.parse(text.trim().padStart(5, '0'))
} catch (e: Exception) {
    null
}
