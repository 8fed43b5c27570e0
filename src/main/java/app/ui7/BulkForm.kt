/*
 * The Bulk Schedule form's timing card, preview and scheduling, and the planning that turns a
 * campaign request into posts. The form keeps its values in untyped MutableState<Any?> and
 * FileList holders, which are cast back to their real types when handed to BulkScheduleScreens and
 * the typed composables. Every change in the timing card clears the preview state. The Preview
 * button builds the plan, previewOf condenses the planned rows into counts and local first and
 * last times, and ScheduleSummary then optionally saves the defaults, inserts the rows and writes
 * the counts into the result state. planCampaign works only on the request and the videos, apart
 * from the clock and random times, and throws IllegalArgumentException with a readable message for
 * bad input.
 */
package app.ui7

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.files.FileList
import app.data.SnackController
import app.data.StartDateField
import app.data.UiWidgets
import app.gardevel.ui.BulkScheduleScreens
import app.json.longOrNull
import app.json.objList
import app.json.str
import app.screen.AppContainer
import app.state.StateHolder
import app.util.JsonKt
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import kotlin.random.Random

/** The bulk form's data (AccountDataFetcher kind 1): pages, settings, schedule prefs and uploaded videos, in that order. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun FormLoadTask(container: AppContainer, continuation: Any?, kind: Int): AccountDataFetcher = AccountDataFetcher(container, kind)

/** A Page row's picture (or initial) in the bulk form's checklist. */
@Composable
fun PageRowActions(container: AppContainer, page: JsonObject) {
    // The picture is drawn at size 32, with the name falling back to "" when missing.
    JsonKt.UserAvatar(container, page.str("picture"), page.str("name") ?: "", 32)
}

/** [selectableVideoList] in its compiled form (the list scope first), as PageListContent2 calls it. */
@Suppress("FunctionName", "UNCHECKED_CAST")
internal fun SelectableVideoList(scope: LazyListScope, ids: FileList, videos: ArrayList<JsonObject>, expanded: MutableState<Any?>, note: MutableState<Any?>) =
    scope.selectableVideoList(ids as SnapshotStateList<String>, videos, expanded as MutableState<Boolean>, note as MutableState<String?>)

/** The Pages card (PageSelectionContent kind 1) as PageListContent2 calls it: its states as they are, drawn. */
@Suppress("UNCHECKED_CAST")
@Composable
internal fun PageSelectionContent(pageRefs: FileList, pages: ArrayList<JsonObject>, gap: MutableState<Any?>, client: AppContainer,
                                  preview: MutableState<Any?>, distribution: MutableState<Any?>, order: MutableState<Any?>) =
    PageSelectionContent(pageRefs as Collection<String>, pages, gap as MutableState<String?>, client, preview as MutableState<String?>,
        distribution as MutableState<String?>, order as MutableState<String?>)(Unit, currentComposer, 0)

/** ScheduledContent as PageListContent2 calls it: the chosen videos as r1.q_2, the states as they are. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
@Composable
internal fun ScheduledContent(stats: JsonObject, onAction: (Any) -> Unit, repository: AppContainer, chosen: FileList,
                              result: MutableState<JsonObject?>, requestKey: MutableState<Any?>, changed: Int) =
    ScheduledContent(stats, onAction as (Any?) -> Unit, repository, r1.q_2(chosen), result as MutableState<Any?>, requestKey)

/** "Scheduled ✓"'s buttons: to Publishing (CallbackAction 25) and a new campaign (DeferredAction 15). */
internal object ScheduledLabels {
    val primaryAction: @Composable RowScope.() -> Unit = { Text("Open Publishing") }
    // The second button's label is drawn from ScreenTokens.dialogKey's content.
    val secondaryAction: @Composable RowScope.() -> Unit = { app.ui.invokeContent(ScreenTokens.dialogKey, this, currentComposer, 0) }
}

/**
 * The Bulk Schedule form's timing card: exact daily time, fixed times or a random window, posts per
 * day, timezone, start day, the Pages' posting days and "save as default". A change clears the
 * [preview], as the Pages card's does.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
@Composable
internal fun ScheduleSection(
    startDate: MutableState<Any?>, timezone: MutableState<Any?>, ignorePageDays: MutableState<Any?>, preview: MutableState<Any?>,
    perDay: StateHolder, mode: MutableState<Any?>, times: FileList, windowStart: MutableState<Any?>, windowEnd: MutableState<Any?>,
    saveDefault: MutableState<Any?>, exact: MutableState<Any?>, changed: Int,
) {
    // set writes the value and clears preview in one step, so every change in this card drops the
    // planned preview.
    val set = { state: MutableState<Any?>, value: Any? -> state.value = value; preview.value = null }
    // The cast requires the state to hold a String.
    val field = @Composable { label: String, state: MutableState<Any?> ->
        OutlinedTextField(value = state.value as String, onValueChange = { set(state, it) }, label = { Text(label) }, singleLine = true)
    }
    UiWidgets.sectionCard("When") {
        // Compared with true, so a null state counts as off.
        UiWidgets.SwitchRow("One post a day at the exact time", exact.value == true) { set(exact, it) }
        // With the exact time on, the mode and per-day controls are hidden and the times field
        // shows instead.
        if (exact.value != true) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                RadioButton(selected = mode.value == "custom", onClick = { set(mode, "custom") })
                Text("Fixed times")
                RadioButton(selected = mode.value == "random", onClick = { set(mode, "random") })
                Text("Random in a window")
            }
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                Text("Posts per day: ${perDay.intValue}", modifier = Modifier.weight(1f))
                // The preview is cleared on every tap, even at a bound; the count stays within 1
                // to 24, the same range planCampaign clamps to.
                Button(onClick = { if (perDay.intValue > 1) perDay.intValue--; preview.value = null }) { app.ui.invokeContent(ScreenTokens.gridKey, this, currentComposer, 0) }
                Button(onClick = { if (perDay.intValue < 24) perDay.intValue++; preview.value = null }) { app.ui.invokeContent(ScreenTokens.tabKey, this, currentComposer, 0) }
            }
        }
        // Exact time or fixed times show the times field; any other mode, random included, shows
        // the window fields.
        if (exact.value == true || mode.value == "custom") {
            // Remembered without a key, so the text is taken from times only at first composition;
            // later outside changes arrive through the effect below.
            val text = remember { mutableStateOf(times.joinToString(", ")) }
            // Times set from outside (the saved defaults) show in the field; a half-typed entry
            // keeps its text.
            LaunchedEffect(times.toList()) {
                // Compares parsed text, so typing "09:00, 1" parses to ["09:00"], equals times and
                // keeps the text, while loaded defaults ["08:00"] differ and replace it with
                // "08:00".
                if (parseTimes(text.value) != times.toList()) text.value = times.joinToString(", ")
            }
            // Each keystroke replaces times with the entries that parse, so times holds only valid
            // times while the text may hold a partial one.
            OutlinedTextField(
                value = text.value,
                onValueChange = { value ->
                    text.value = value
                    times.clear()
                    times.addAll(parseTimes(value))
                    preview.value = null
                },
                label = { Text("Times (HH:mm, comma separated)") },
                singleLine = true,
            )
        } else {
            // Window ends are only checked when planning, which needs the end strictly after the
            // start.
            field("Window starts (HH:mm)", windowStart)
            field("Window ends (HH:mm)", windowEnd)
        }
        // Free text; planCampaign turns an id ZoneId does not know into "Unknown timezone.".
        field("Timezone", timezone)
        // The date field with its picker; a picked day clears the preview too.
        StartDateField(object : MutableState<String> by startDate as MutableState<String> {
            // Everything is delegated to startDate except the setter, which goes through set so a
            // picked day also clears the preview.
            override var value: String get() = startDate.value as String; set(value) = set(startDate, value)
        })
        UiWidgets.SwitchRow("Ignore the Pages' posting days", ignorePageDays.value == true) { set(ignorePageDays, it) }
        // Read when scheduling: ScheduleSummary posts api/schedule/prefs only when this is true.
        UiWidgets.SwitchRow("Save these settings as my default", saveDefault.value == true) { set(saveDefault, it) }
    }
}

/** The form's campaign request (BulkScheduleScreens.buildCampaignRequest) from its states. */
@Suppress("UNCHECKED_CAST")
internal fun campaignRequest(
    pageRefs: FileList, videoIds: FileList, times: FileList, windowStart: MutableState<Any?>, windowEnd: MutableState<Any?>,
    timezone: MutableState<Any?>, startDate: MutableState<Any?>, caption: MutableState<Any?>, gap: MutableState<Any?>,
    requestKey: MutableState<Any?>, order: MutableState<Any?>, distribution: MutableState<Any?>, exact: MutableState<Any?>,
    perDay: StateHolder, mode: MutableState<Any?>, ignorePageDays: MutableState<Any?>, saveDefault: MutableState<Any?>,
): JsonObject = BulkScheduleScreens.buildCampaignRequest(
    pageRefs as SnapshotStateList<String>, videoIds as SnapshotStateList<String>, times as SnapshotStateList<String>,
    windowStart as MutableState<String>, windowEnd as MutableState<String>, timezone as MutableState<String>,
    startDate as MutableState<String>, caption as MutableState<String>, gap as MutableState<String>,
    requestKey as MutableState<String>, order as MutableState<String>, distribution as MutableState<String>,
    exact as MutableState<Boolean>, perDay, mode as MutableState<String>, ignorePageDays as MutableState<Boolean>,
    saveDefault as MutableState<Boolean>,
)

/**
 * The form's "Preview" button: the campaign planned from the form (planCampaign, with the uploaded
 * videos' captions) into the [preview] state with its post and Page counts, first and last time
 * and the token wallet (api/me's "tokens").
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
@Composable
internal fun LazyItemLambda(
    snack: SnackController, videoIds: FileList, pageRefs: FileList, client: AppContainer, times: FileList,
    windowStart: MutableState<Any?>, windowEnd: MutableState<Any?>, timezone: MutableState<Any?>, startDate: MutableState<Any?>,
    caption: MutableState<Any?>, gap: MutableState<Any?>, requestKey: MutableState<Any?>, order: MutableState<Any?>,
    distribution: MutableState<Any?>, ignorePageDays: MutableState<Any?>, perDay: StateHolder, mode: MutableState<Any?>,
    saveDefault: MutableState<Any?>, exact: MutableState<Any?>, preview: MutableState<Any?>,
) {
    // Each tap hands every form state, the preview state and kind 0 to LaunchAction and invokes
    // it; the button is disabled while sending and until a video and a Page are chosen.
    Button(
        onClick = {
            LaunchAction(snack, client, r1.q_2(videoIds), r1.q_2(pageRefs), r1.q_2(times), h1.c1_2(windowStart), h1.c1_2(windowEnd),
                h1.c1_2(timezone), h1.c1_2(startDate), h1.c1_2(caption), h1.c1_2(gap), h1.c1_2(requestKey), h1.c1_2(order),
                h1.c1_2(distribution), h1.c1_2(ignorePageDays), perDay, h1.c1_2(mode), h1.c1_2(saveDefault), h1.c1_2(exact), h1.c1_2(preview), 0).invoke()
        },
        enabled = !snack.isSending() && videoIds.isNotEmpty() && pageRefs.isNotEmpty(),
    ) { Text("Preview") }
    // Explains the disabled button while either list is empty.
    if (videoIds.isEmpty() || pageRefs.isEmpty()) UiWidgets.NoteText("Choose at least one video and one Page.")
}

/** A planned campaign as the summary reads it. */
internal fun previewOf(request: JsonObject, rows: List<JsonObject>, tokens: JsonObject?): JsonObject {
    // A missing or blank timezone means UTC.
    val zone = ZoneId.of(request.str("timezone")?.takeIf { it.isNotBlank() } ?: "UTC")
    // Sorted, so first and last are the earliest and latest times even though rows come grouped by
    // Page.
    val at = rows.mapNotNull { it.longOrNull("scheduled_at") }.sorted()
    // A null time stays null; otherwise it is formatted in the campaign zone, e.g. epoch 0 in UTC
    // gives "1970-01-01 00:00".
    val local = { millis: Long? -> millis?.let { Instant.ofEpochMilli(it).atZone(zone).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")) } }
    // pages counts distinct page_ref values: two Pages with three rows each give posts 6 and pages
    // 2.
    return app.json.jsonObjectOf(
        "rows" to JsonArray(rows),
        "posts" to rows.size.toLong(),
        "pages" to rows.mapNotNull { it.str("page_ref") }.distinct().size.toLong(),
        "firstLocal" to local(at.firstOrNull()),
        "lastLocal" to local(at.lastOrNull()),
        "timezone" to zone.id,
        "tokens" to tokens,
    )
}

/**
 * The planned campaign ([preview]): its posts, Pages, first and last time and the tokens it needs
 * beside the [tokens] available; "Schedule N post(s)" saves the defaults when asked (api/schedule/prefs),
 * inserts the posts (BulkInsertCoroutine) and puts the counts in [result], which ScheduledContent shows.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
internal fun ScheduleSummary(
    preview: JsonObject, tokens: JsonObject?, snack: SnackController, client: AppContainer, pageRefs: FileList, videoIds: FileList,
    times: FileList, windowStart: MutableState<Any?>, windowEnd: MutableState<Any?>, timezone: MutableState<Any?>,
    startDate: MutableState<Any?>, caption: MutableState<Any?>, gap: MutableState<Any?>, requestKey: MutableState<Any?>,
    order: MutableState<Any?>, distribution: MutableState<Any?>, ignorePageDays: MutableState<Any?>, perDay: StateHolder,
    mode: MutableState<Any?>, saveDefault: MutableState<Any?>, exact: MutableState<Any?>, result: MutableState<JsonObject?>,
    changed: Int,
) {
    // Copied into an ArrayList, which BulkInsertCoroutine receives below.
    val rows = ArrayList(preview.objList("rows"))
    UiWidgets.sectionCard("Preview") {
        Text("${rows.size} post(s) on ${preview.longOrNull("pages") ?: 0} Page(s)")
        UiWidgets.NoteText("First ${preview.str("firstLocal") ?: "\u2013"} \u00b7 last ${preview.str("lastLocal") ?: "\u2013"} (${preview.str("timezone") ?: ""})")
        // Each post needs one token, so the count needed is the row count.
        UiWidgets.NoteText("Needs ${rows.size} tokens \u00b7 ${UiWidgets.formatCount(tokens?.longOrNull("available"))} available")
        Button(
            onClick = {
                val request = campaignRequest(pageRefs, videoIds, times, windowStart, windowEnd, timezone, startDate, caption, gap,
                    requestKey, order, distribution, exact, perDay, mode, ignorePageDays, saveDefault)
                snack.sendOnce(null, {
                    // The full campaign request is saved as the prefs before inserting, and only
                    // when saveDefault is on.
                    if (saveDefault.value == true) client.apiCaller.requestWithParams("api/schedule/prefs", "prefs" to request)
                    BulkInsertCoroutine(client, rows).invoke()
                }) {
                    // The action's result is read as a Triple: inserted and duplicates; the third
                    // part is unused.
                    val (inserted, duplicates, _) = it as Triple<*, *, *>
                    // The result joins the insert counts with the preview's Page count, first and
                    // last time and zone.
                    result.value = app.json.jsonObjectOf(
                        "inserted" to inserted, "duplicates" to duplicates, "pages" to preview["pages"],
                        "firstLocal" to preview["firstLocal"], "lastLocal" to preview["lastLocal"], "timezone" to preview["timezone"],
                    )
                }
            },
            enabled = !snack.isSending(),
        ) { ReportSectionContent(5, rows)(this) }
    }
}

/**
 * The posts of a campaign [request] (BulkScheduleScreens.buildCampaignRequest): its videos in their
 * order to its Pages by its distribution, day after day from the start date in its timezone, at its
 * times (or at random in its window), each Page [gapMinutes] after the one before; times already
 * past are skipped.
 */
internal fun planCampaign(request: JsonObject, videos: List<JsonObject>): List<JsonObject> {
    // A blank or missing zone means UTC; any error from ZoneId becomes IllegalArgumentException
    // with a message for the form.
    val zone = try {
        ZoneId.of(request.str("timezone")?.takeIf { it.isNotBlank() } ?: "UTC")
    } catch (e: Exception) {
        throw IllegalArgumentException("Unknown timezone.")
    }
    // A missing or blank start date means today in the campaign's zone, not the device's.
    val start = request.str("startDate")?.takeIf { it.isNotBlank() }?.let {
        try {
            LocalDate.parse(it)
        } catch (e: Exception) {
            // LocalDate.parse accepts only ISO dates, so any other format lands here.
            throw IllegalArgumentException("The start date is YYYY-MM-DD.")
        }
    } ?: LocalDate.now(zone)
    val pages = strings(request["pageRefs"])
    var ids = strings(request["videoIds"])
    // The shuffle happens once, so every Page gets the same shuffled order.
    if (request.str("order") == "random") ids = ids.shuffled()
    // Clamped to 1 to 24: 0 becomes 1 and 30 becomes 24.
    val perDay = (request.longOrNull("perDay") ?: 1L).toInt().coerceIn(1, 24)
    // The gap is clamped to 0 to 720 minutes.
    val gap = (request.longOrNull("gapMinutes") ?: 0L).coerceIn(0L, 720L)
    // Times that do not parse are dropped without an error.
    val fixed = strings(request["times"]).mapNotNull { parseTime(it) }
    val window = request["window"] as? JsonObject
    // A window missing its start or end falls back to 09:00 or 22:00.
    val from = parseTime(window?.str("start") ?: "") ?: LocalTime.of(9, 0)
    val to = parseTime(window?.str("end") ?: "") ?: LocalTime.of(22, 0)
    // A window object takes precedence over fixed times when both are present.
    if (window == null && fixed.isEmpty()) throw IllegalArgumentException("Add at least one time.")
    // The end must be strictly after the start, which also keeps the random span below positive.
    if (window != null && !to.isAfter(from)) throw IllegalArgumentException("The window must end after it starts.")
    // With 3 Pages and 7 videos, "split" gives Page 0 videos 0, 3 and 6, Page 1 videos 1 and 4,
    // Page 2 videos 2 and 5; "own" gives Page p only video p; any other value gives every Page
    // every video.
    val perPage: List<Pair<String, List<String>>> = when (request.str("distribution")) {
        "split" -> pages.mapIndexed { p, ref -> ref to ids.filterIndexed { i, _ -> i % pages.size == p } }
        "own" -> pages.mapIndexed { p, ref -> ref to listOfNotNull(ids.getOrNull(p)) }
        else -> pages.map { it to ids }
    }
    // Captions keyed by video id; videos without an id share the key "".
    val captions = videos.associate { (it.str("id") ?: "") to (it.str("caption") ?: "") }
    // A template, when present, replaces every video's own caption.
    val template = request.str("captionTemplate")
    // The clock is read once, so every row is checked against the same instant.
    val now = System.currentTimeMillis()
    val rows = ArrayList<JsonObject>()
    // Each Page starts afresh on the start day at slot 0.
    perPage.forEachIndexed { p, (ref, list) ->
        var day = start
        var slot = 0
        for (video in list) {
            var at: Long
            // Repeats until the time is not past; each pass uses a slot, so skipped past slots
            // still count toward moving to the next day.
            do {
                // A window picks a uniform second in [from, to): 09:00 to 22:00 spans 46800
                // seconds.
                val time = if (window != null) {
                    val span = to.toSecondOfDay() - from.toSecondOfDay()
                    from.plusSeconds(Random.nextLong(span.toLong()))
                } else {
                    // Slots cycle through the first perDay times: with perDay 2 and times 09:00,
                    // 13:00, 18:00 only 09:00 and 18:00's predecessor 13:00 are used, as slot 0
                    // gives 09:00 and slot 1 gives 13:00.
                    fixed[(slot % perDay) % fixed.size]
                }
                // Page p is shifted by p times gap minutes after zone conversion: a 15-minute gap
                // moves Page 2 by 30 minutes.
                at = day.atTime(time).atZone(zone).toInstant().toEpochMilli() + p * gap * 60_000L
                // After every perDay slots the day advances: with perDay 2, slots 0 and 1 fall on
                // the start day and slot 2 on the next.
                slot++
                if (slot % perDay == 0) day = day.plusDays(1)
            } while (at < now)
            // One row per video per Page, its time in epoch milliseconds.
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
    // Rows come grouped by Page in pageRefs order.
    return rows
}

/**
 * Anything but an array gives an empty list; non-primitive elements are dropped.
 */
private fun strings(value: Any?): List<String> =
    (value as? JsonArray)?.mapNotNull { (it as? JsonPrimitive)?.content } ?: emptyList()

/**
 * Keeps each entry's own text, not the normalised time: "9:30" stays "9:30".
 */
internal fun parseTimes(text: String): List<String> = text.split(',', ' ').map { it.trim() }.filter { parseTime(it) != null }

private fun parseTime(text: String): LocalTime? = try {
    // padStart turns "9:30" into "09:30"; longer text such as "09:30:15" passes unchanged and also
    // parses.
    LocalTime.parse(text.trim().padStart(5, '0'))
} catch (e: Exception) {
    // Any parse failure gives null, which callers use to filter or fall back.
    null
}
