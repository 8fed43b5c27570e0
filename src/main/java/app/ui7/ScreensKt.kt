/*
 * Compose screens for pages, posts, videos, runs and analytics, each drawing its data from
 * AppContainer. Most screens fetch a JsonObject through rememberLoad and render it inside
 * LoadStateView. They read fields with the string, number, bool, obj and objectList helpers and
 * fall back to empty strings or lists. User actions run as coroutines started through
 * rememberNotifier. Navigation leaves through a go callback that takes a route string. MonthPicker
 * hands its grouped posts to CalendarGrid, which colours them with statusColors. The three
 * adapters at the end wrap screens for a caller that passes a Composer and a raw Function1.
 */
@file:JvmName("ScreensKt")

package app.ui7

import android.content.Intent
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.datasource.okhttp.OkHttpDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.extractor.DefaultExtractorsFactory
import androidx.media3.ui.PlayerView
import ch.bool
import ch.number
import ch.obj
import ch.objectList
import ch.string
import app.screen.AppContainer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonObject
import app.data.ConfirmDialog
import app.data.ErrorText
import app.data.HintText
import app.data.InfoRow
import app.data.LoadStateView
import app.data.LoadingRow
import app.data.SectionCard
import app.data.formatBytes
import app.data.formatCount
import app.data.rememberLoad
import app.data.rememberNotifier
import ze.Clay
import ze.Moss
import ze.Slate
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Maps a post's status string to its calendar dot colour. CalendarGrid uses Slate for any status
 * missing here, including a missing status read as "".
 */
@JvmField
val statusColors = mapOf(
    "published" to Moss,
    "failed" to Clay,
)

// MARK: - Contact request

@Composable
fun ActionButton(container: AppContainer, go: (String) -> Unit) {
    val notifier = rememberNotifier()
    var message by remember { mutableStateOf("") }
    // Only message and contact are editable; this value is never reassigned, so every request goes
    // out with the same channel string.
    val channel by remember { mutableStateOf("whatsapp") }
    var contact by remember { mutableStateOf("") }
    // sending blocks double taps while a request is in flight. sent stays true after a success, so
    // the form cannot be sent twice.
    var sending by remember { mutableStateOf(false) }
    var sent by remember { mutableStateOf(false) }

    LazyColumn(
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        item {
            OutlinedTextField(
                value = message,
                onValueChange = { message = it },
                modifier = Modifier.fillMaxWidth(),
                minLines = 3,
            )
        }
        item {
            OutlinedTextField(
                value = contact,
                onValueChange = { contact = it },
                modifier = Modifier.fillMaxWidth(),
                singleLine = true,
            )
        }
        item {
            // The button is enabled only while idle, not yet sent, and with a message that has
            // some non-blank text. Contact may be empty.
            Button(
                onClick = {
                    sending = true
                    notifier.launch {
                        try {
                            container.sendContactRequest(channel, contact, message)
                            sent = true
                            // Navigation to "home" happens only after sendContactRequest returns
                            // without throwing. A failure skips both sent and go.
                            go("home")
                        } finally {
                            // Runs on success and on failure, so a thrown error re-enables the
                            // button and the user can retry.
                            sending = false
                        }
                    }
                },
                enabled = !sending && !sent && message.isNotBlank(),
            ) {
                Text("Send")
            }
        }
    }
}

// MARK: - Export CSV

@Composable
fun ExportCsvSection(container: AppContainer, range: String) {
    val context = LocalContext.current
    val notifier = rememberNotifier()
    var pendingCsv by remember { mutableStateOf<String?>(null) }
    // The system save dialog answers asynchronously, so the CSV text waits in pendingCsv until
    // this callback receives the chosen uri.
    val saveLauncher = rememberLauncherForActivityResult(ActivityResultContracts.CreateDocument("text/csv")) { uri ->
        val csv = pendingCsv
        // Cleared before the uri check, so a cancelled dialog (null uri) drops the text and the
        // next export starts fresh.
        pendingCsv = null
        if (uri != null && csv != null) {
            notifier.launch {
                // A failed write reaches the notifier, which reports it.
                withContext(Dispatchers.IO) {
                    // openOutputStream may return null, in which case nothing is written. use
                    // closes the stream even when write throws.
                    context.contentResolver.openOutputStream(uri)?.use { it.write(csv.toByteArray()) }
                }
            }
        }
    }
    SectionCard("Export", "Analytics as CSV for the selected range.") {
        Button(onClick = {
            notifier.launch {
                // The CSV is fetched first and stored, and only then is the save dialog opened.
                // The suggested file name embeds the range, for example "analytics-30d.csv" for
                // range "30d".
                pendingCsv = container.exportAnalyticsCsv(range)
                saveLauncher.launch("analytics-$range.csv")
            }
        }) {
            Text("Export CSV")
        }
    }
}

// MARK: - Sync status

@Composable
fun SyncStatus(c: AppContainer) {
    // SyncStatus shows nothing while data is absent, because pages then falls back to an empty
    // list.
    val load = rememberLoad { c.loadPages() }
    val pages = load.data?.objectList("pages") ?: emptyList()
    // A page is fine when its state is settled, its token is valid and access is granted
    val stale = pages.filter { page ->
        val st = page.string("state") ?: ""
        // setOf is evaluated per page. A page with state "synced", tokenExpired false and
        // access.ok true counts as fine; any other state, such as "pending", makes it stale.
        val fine = st in setOf("ok", "synced", "idle") &&
                !page.bool("tokenExpired") && page.obj("access").bool("ok")
        !fine
    }
    // Returns before drawing anything when there are no pages, which also covers loading and
    // failed loads.
    if (pages.isEmpty()) return
    // Counts in-progress pages separately from stale ones. A pending page is both stale and
    // syncing, so it appears in the list and in this count.
    val syncingIn = pages.count { (it.string("state") ?: "") in setOf("pending", "syncing", "queued") }
    if (stale.isEmpty()) {
        // Shown only when every page passed the fine test, for example "All 3 Pages synced with
        // Facebook."
        HintText("All ${pages.size} Pages synced with Facebook.")
        return
    }
    // With syncingIn 2 the card says "2 Page(s) are syncing…". With 0 the card has no detail line.
    val detail = if (syncingIn > 0) "$syncingIn Page(s) are syncing from Facebook \u2013 numbers fill in over the next minutes." else null
    SectionCard("Sync status", detail) {
        stale.forEach { page ->
            InfoRow(page.string("name") ?: "", page.string("state") ?: "")
        }
    }
}

// MARK: - Page selector

@Composable
fun PageSelector(container: AppContainer, s: String) {
    val context = LocalContext.current
    val notifier = rememberNotifier()
    var filter by remember { mutableStateOf("all") }
    // The posts ticked for bulk delete, and the count of deletes, which loads the posts again.
    val selected = remember { mutableStateListOf<String>() }
    val deletes = remember { app.state.StateHolder(0) }
    val load = rememberLoad(s, deletes.intValue) { container.loadPagePosts(s) }
    val pagesLoad = rememberLoad { container.loadPages() }
    val pages = pagesLoad.data?.objectList("pages") ?: emptyList()
    // Maps each page's page_id field to its id field, so a post's page_id can be turned into the
    // id that retryPost receives. Pages missing either field map to or from "". A later duplicate
    // page_id overwrites an earlier one.
    val idByPageId = pages.associate { page ->
        (page.string("page_id") ?: "") to (page.string("id") ?: "")
    }
    LoadStateView(load, null, null, { FacebookPostsSelectionBar(container, s, selected, deletes) }) {
        val posts = load.data?.objectList("posts") ?: emptyList()
        // "all" is always the first chip. The remaining chips are each distinct status in the
        // order it first appears among the posts; posts without a status add no chip.
        val statuses = listOf("all") + posts.mapNotNull { it.string("status") }.distinct()
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            VerticalSpacer {
                statuses.forEach { status ->
                    FilterChip(selected = filter == status, onClick = { filter = status }, label = { Text(status) })
                }
            }
            // The filter only hides rows. Ticked ids stay in selected even when their posts are
            // filtered out of view.
            posts.filter { filter == "all" || it.string("status") == filter }.forEach { post ->
                val pageId = idByPageId[post.string("page_id") ?: ""] ?: ""
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // A post without an id is drawn unchecked and ignores taps, because the let
                    // skips the add or remove.
                    Checkbox(post.string("id") in selected, { on -> post.string("id")?.let { if (on) selected.add(it) else selected.remove(it) } })
                    Text(
                        post.string("title") ?: "",
                        Modifier.weight(1f).clickable {
                            post.string("permalink")?.let {
                                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it)))
                            }
                        },
                    )
                    // pageId is "" when the post's page_id matched no loaded page. The retry is
                    // still sent with that empty value.
                    TextButton(onClick = {
                        notifier.launch { container.retryPost(pageId, post.string("id") ?: "") }
                    }) {
                        Text("Retry")
                    }
                }
            }
        }
    }
}

// MARK: - Month picker

@Composable
fun MonthPicker(container: AppContainer, go: (String) -> Unit) {
    val calendar = remember { Calendar.getInstance() }
    // One counter of months, so year and month follow from division
    var monthIndex by remember {
        // Packs year and zero-based month into one number, for example year 100, month 0 gives
        // 1200.
        mutableIntStateOf(calendar.get(Calendar.YEAR) * 12 + calendar.get(Calendar.MONTH))
    }
    var selectedDay by remember { mutableStateOf<String?>(null) }
    // Undoes the packing. Decrementing 1200 gives 1199, so year is 99 and month is 11, which wraps
    // the year without special cases.
    val year = monthIndex / 12
    val month = monthIndex % 12
    // monthIndex is the load's key argument, so stepping months fetches that month's calendar.
    val load = rememberLoad(monthIndex) { container.loadCalendar(year, month) }
    // month is zero-based, hence month + 1 in the header, for example year 99 with month 11 shows
    // "0099-12".
    val key = String.format(Locale.US, "%04d-%02d", year, month + 1)
    LoadStateView(load) {
        val posts = load.data?.objectList("posts") ?: emptyList()
        // Groups posts by the first ten characters of scheduled_at. These match the
        // "%04d-%02d-%02d" keys CalendarGrid builds only when scheduled_at starts with that date
        // form. Posts without the field group under "".
        val byDay = LinkedHashMap(posts.groupBy { (it.string("scheduled_at") ?: "").take(10) })
        Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Changing month clears the selected day, so no day from the previous month stays
                // selected.
                TextButton(onClick = { monthIndex--; selectedDay = null }) { Text("\u2039") }
                Text(key, Modifier.weight(1f), textAlign = TextAlign.Center)
                TextButton(onClick = { monthIndex++; selectedDay = null }) { Text("\u203a") }
            }
            CalendarGrid(year, month, byDay, selectedDay, onDayTap = { selectedDay = it })
            // With no day selected the lookup key is null, which matches no group and lists
            // nothing. Each listed post passes only its id to go.
            byDay[selectedDay].orEmpty().forEach { post ->
                TextButton(onClick = { go(post.string("id") ?: "") }) {
                    Text(post.string("title") ?: "")
                }
            }
        }
    }
}

// MARK: - Video selection

@Composable
fun PostDetailsSheet(container: AppContainer, s: String) {
    val context = LocalContext.current
    val notifier = rememberNotifier()
    val scope = rememberCoroutineScope()
    val videos = remember { mutableStateListOf<JsonObject>() }
    var nextCursor by remember { mutableStateOf<String?>(null) }
    var cursor by remember { mutableStateOf<String?>(null) }
    var reload by remember { mutableIntStateOf(0) }
    val selected = remember { mutableStateListOf<String>() }
    var showDialog by remember { mutableStateOf(false) }
    var dialogError by remember { mutableStateOf<String?>(null) }
    // cursor and reload are load keys. Setting cursor fetches the next page; bumping reload
    // refetches even when cursor is already null.
    val load = rememberLoad(s, cursor, reload) { container.loadVideos(s, cursor) }
    // Runs once per new result, merging pages into videos, which outlives each load.
    LaunchedEffect(load.data) {
        val data = load.data ?: return@LaunchedEffect
        // A null cursor means a first page, which replaces the list. Later pages are appended, so
        // "More" grows the list.
        if (cursor == null) videos.clear()
        videos.addAll(data.objectList("videos"))
        // A missing next field leaves nextCursor null, which hides the "More" button.
        nextCursor = data.string("next")
    }
    LoadStateView(
        load,
        null,
        null,
        {
            dialogError?.let { ErrorText(it) }
            if (selected.isNotEmpty()) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text("${selected.size} selected", Modifier.weight(1f))
                    // Clears an earlier failure before reopening the dialog.
                    TextButton(onClick = { dialogError = null; showDialog = true }) { Text("Edit") }
                }
            }
        },
    ) {
        Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
            videos.forEach { video ->
                val id = video.string("id") ?: ""
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Checkbox(
                        checked = id in selected,
                        onCheckedChange = { checked -> if (checked) selected.add(id) else selected.remove(id) },
                    )
                    Text(
                        video.string("title") ?: id,
                        Modifier.weight(1f).clickable {
                            video.string("url")?.let {
                                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it)))
                            }
                        },
                    )
                }
            }
            val next = nextCursor
            if (next != null) {
                // Captures the cursor value at draw time. The tap then requests exactly the page
                // announced by the last load.
                TextButton(onClick = { cursor = next }) { Text("More") }
            }
        }
    }
    if (showDialog) {
        // Remembered inside the if, so the text leaves composition with the dialog and starts
        // empty on each opening.
        var input by remember { mutableStateOf("") }
        AlertDialog(
            onDismissRequest = { showDialog = false },
            confirmButton = {
                TextButton(onClick = {
                    notifier.launch {
                        try {
                            // Sends a snapshot of the selected ids. The steps below run only if
                            // the call returns without throwing.
                            container.applyToVideos(s, selected.toList(), input)
                            selected.clear()
                            showDialog = false
                            // Resetting cursor to null and bumping reload refetches from the first
                            // page. The effect then replaces the list rather than appending.
                            cursor = null
                            reload++
                        } catch (e: Exception) {
                            // On failure the dialog stays open and selection is kept. The message
                            // shows above the list, since the header slot reads dialogError.
                            dialogError = e.message
                        }
                    }
                }) {
                    Text("OK")
                }
            },
            dismissButton = { TextButton(onClick = { showDialog = false }) { Text("Cancel") } },
            title = { Text("${selected.size} selected") },
            text = { OutlinedTextField(value = input, onValueChange = { input = it }, singleLine = true) },
        )
    }
}

// MARK: - Connection card

@Composable
fun ConnectPageCard(container: AppContainer) {
    val context = LocalContext.current
    var status by remember { mutableStateOf<JsonObject?>(null) }
    var error by remember { mutableStateOf<String?>(null) }
    // Keyed on Unit, so the status is fetched once when the card enters composition and is not
    // refreshed after Connect.
    LaunchedEffect(Unit) {
        try {
            status = container.connectionStatus(context)
        } catch (e: Exception) {
            error = e.message
        }
    }

    LazyColumn(
        contentPadding = PaddingValues(12.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Copied into a local val so the null check smart-casts for the item lambda, which a
        // delegated var does not allow.
        val err = error
        if (err != null) {
            item { ErrorText(err) }
        }
        val current = status
        if (current != null) {
            item { InfoRow(current.string("name") ?: "", current.string("state") ?: "") }
        }
        item {
            // Tapping Connect leaves status as it is; only the one-time effect above sets it.
            Button(onClick = { container.startConnect(context) }) { Text("Connect") }
        }
    }
}

// MARK: - Reusable bits

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun VerticalSpacer(content: @Composable FlowRowScope.() -> Unit) {
    // Lays its children out as a wrapping row with 8 dp gaps, so the status chips flow onto more
    // lines when they overflow.
    FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp), content = content)
}

// MARK: - Page analytics

@Composable
fun PageAnalytics(container: AppContainer, s: String) {
    // Keyed on s, so a different s starts with no data and no error instead of showing the
    // previous result.
    var analytics by remember(s) { mutableStateOf<JsonObject?>(null) }
    var error by remember(s) { mutableStateOf<String?>(null) }
    LaunchedEffect(s) {
        try {
            analytics = container.loadPageAnalytics(s)
        } catch (e: Exception) {
            error = e.message
        }
    }
    // Theme colours are read here as ARGB ints because MaterialTheme cannot be read inside the
    // Canvas draw lambda.
    val textColor = MaterialTheme.colorScheme.onSurface.toArgb()
    val lineColor = MaterialTheme.colorScheme.primary.toArgb()
    LazyColumn(contentPadding = PaddingValues(16.dp)) {
        val err = error
        if (err != null) {
            item { ErrorText(err) }
        }
        val days = analytics?.objectList("days") ?: emptyList()
        item {
            Canvas(Modifier.fillMaxWidth().height(160.dp)) {
                val values = days.map { it.number("value")?.toFloat() ?: 0f }
                // Scales each point against the largest value. A missing value counts as 0.
                val max = values.maxOrNull() ?: 0f
                // Needs at least two points for a line and a positive maximum to divide by.
                // Otherwise the canvas stays blank.
                if (values.size < 2 || max <= 0f) return@Canvas
                // Spreads the points evenly across the width. Values 0, 5 and 10 on a 300 px width
                // give a step of 150 and points at heights h, h/2 and 0.
                val step = size.width / (values.size - 1)
                for (index in 1 until values.size) {
                    // Draws each segment from the previous point to the current one. y is
                    // inverted, so larger values sit higher.
                    drawLine(
                        Color(lineColor),
                        Offset(step * (index - 1), size.height * (1 - values[index - 1] / max)),
                        Offset(step * index, size.height * (1 - values[index] / max)),
                        strokeWidth = 2.dp.toPx(),
                    )
                }
            }
        }
        // Lists every day below the chart, including days whose value is missing. Those are passed
        // to formatCount as null.
        items(days) { day ->
            Text("${day.string("date") ?: ""}: ${formatCount(day.number("value"))}", color = Color(textColor))
        }
    }
}

// MARK: - Calendar grid

@Composable
fun CalendarGrid(
    year: Int,
    month: Int,
    itemsByDay: LinkedHashMap<String, List<JsonObject>>,
    selectedDay: String?,
    onDayTap: (String) -> Unit,
) {
    val c = Calendar.getInstance()
    // clear drops time and other fields before setting the date. month is zero-based, as
    // Calendar.MONTH expects.
    c.clear(); c.set(year, month, 1)
    // Offset of the 1st in a Monday-first week
    val lead = (c.get(Calendar.DAY_OF_WEEK) + 5) % 7
    // The month's length, such as 28 to 31 days, taken from the calendar rather than a table.
    val total = c.getActualMaximum(Calendar.DAY_OF_MONTH)
    val weekdays = listOf("Mon", "Tue", "Wed", "Thu", "Fri", "Sat", "Sun")

    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Row {
            weekdays.forEach { day ->
                Text(
                    day,
                    Modifier.weight(1f),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.labelSmall,
                )
            }
        }
        // Ceiling of (lead + total) / 7. A 31-day month starting on Sunday needs (6 + 31 + 6) / 7
        // = 6 rows; a 28-day month starting on Monday needs 4.
        val weeks = (lead + total + 6) / 7
        for (row in 0 until weeks) {
            Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                for (col in 0 until 7) {
                    // Day number for this cell. With lead 6, row 0, column 6 gives 0 + 6 - 6 + 1 =
                    // 1, the first day.
                    val idx = row * 7 + col - lead + 1
                    // Cells before day 1 or after the last day become spacers, keeping every row
                    // seven cells wide.
                    if (idx in 1..total) {
                        // Builds the same "yyyy-MM-dd" form that MonthPicker's grouping and
                        // selectedDay use, so day cells match their posts.
                        val key = String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, idx)
                        val posts = itemsByDay[key] ?: emptyList()
                        val isSelected = key == selectedDay
                        Column(
                            Modifier
                                .weight(1f)
                                .aspectRatio(1f)
                                .background(
                                    if (isSelected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.surfaceVariant,
                                    RoundedCornerShape(10.dp),
                                )
                                .clickable { onDayTap(key) }
                                .padding(2.dp),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            Text(
                                idx.toString(),
                                color = if (isSelected) MaterialTheme.colorScheme.onPrimary else MaterialTheme.colorScheme.onSurface,
                                fontWeight = FontWeight.SemiBold,
                            )
                            if (posts.isNotEmpty()) {
                                Row(
                                    horizontalArrangement = Arrangement.spacedBy(2.dp),
                                    verticalAlignment = Alignment.CenterVertically,
                                ) {
                                    // Groups the day's posts by dot colour rather than by status
                                    // text. Unknown statuses all join the Slate group.
                                    val byStatus = posts.groupBy { p ->
                                        val raw = p.string("status") ?: ""
                                        statusColors[raw] ?: Slate
                                    }
                                    byStatus.forEach { (color, list) ->
                                        Box(Modifier.size(6.dp).background(color, CircleShape))
                                        // A single post shows only its dot. Two or more add a
                                        // count next to it, for example "3".
                                        if (list.size > 1) {
                                            val count = list.size.toString()
                                            Text(
                                                count,
                                                color = if (isSelected) MaterialTheme.colorScheme.onPrimary else color,
                                                style = MaterialTheme.typography.labelSmall,
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        // Same weight and aspect ratio as a day cell, so blank cells keep the
                        // columns aligned.
                        Spacer(Modifier.weight(1f).aspectRatio(1f))
                    }
                }
            }
        }

        // Legend
        val legend = listOf(Slate to "Scheduled", Moss to "Published", Clay to "Failed")
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            legend.forEach { (color, label) ->
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Box(Modifier.size(8.dp).background(color, CircleShape))
                    Spacer(Modifier.size(4.dp))
                    HintText(label)
                }
            }
        }
    }
}

// MARK: - Runs lists

@Composable
fun RunsListView(container: AppContainer, s: String) {
    val context = LocalContext.current
    val tab = remember { mutableStateOf("results") }
    val page = remember { mutableIntStateOf(0) }
    // tab, page and s are all load arguments. Changing any of them fetches a fresh list.
    val load = rememberLoad(s, tab.value, page.intValue) { container.loadRuns(s, tab.value, page.intValue) }
    LoadStateView(
        load,
        { data -> data.objectList("runs").isEmpty() },
        "No runs in this list yet.",
        {
            Row(verticalAlignment = Alignment.CenterVertically) {
                HintText(tab.value)
                // The back control appears only past the first page and jumps straight to page 0
                // rather than one page back.
                if (page.intValue > 0) {
                    TextButton(onClick = { page.intValue = 0 }) { Text("\u2039") }
                }
            }
        },
    ) {
        val runs = load.data?.objectList("runs") ?: emptyList()
        runs.forEach { run ->
            Text(
                run.string("title") ?: "",
                Modifier.fillMaxWidth().clickable {
                    run.string("url")?.let {
                        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it)))
                    }
                },
            )
        }
        // The forward control is shown on every page with data, including the last. The empty
        // state then reports the empty list.
        TextButton(onClick = { page.intValue++ }) { Text("\u203a") }
    }
}

// MARK: - Page actions

@Composable
fun PageActions(container: AppContainer, s: String, go: (String) -> Unit) {
    val notifier = rememberNotifier()
    // Keyed on s, so another s loads its own page record.
    val load = rememberLoad(s) { container.loadPage(s) }
    LoadStateView(load) {
        val page = load.data
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // Falls back to s as the label when the record has no name.
            InfoRow(page?.string("name") ?: s, page?.string("state") ?: "")
            Button(onClick = {
                notifier.launch {
                    // Navigates to route s only after the refresh returns. A thrown error skips
                    // navigation.
                    container.refreshPage(s)
                    go(s)
                }
            }) {
                Text("Refresh")
            }
        }
    }
}

// MARK: - Reel insights

@Composable
fun ReelInsights(container: AppContainer, s: String, s1: String) {
    // Both strings are load arguments. Either changing refetches the insights.
    val load = rememberLoad(s, s1) { container.loadReelInsights(s, s1) }
    Column(verticalArrangement = Arrangement.spacedBy(2.dp)) {
        Text("Reel insights", fontWeight = FontWeight.SemiBold)
        val data = load.data
        // Loading wins over everything else. A failed load with no data shows the error text, or
        // the fallback text when there is none.
        if (load.isLoading) {
            LoadingRow("Loading insights\u2026")
        } else if (data == null) {
            HintText(load.error ?: "Insights not available.")
        } else {
            // An empty list shows the hint, and the loop below then draws nothing.
            val items = data.objectList("metrics")
            if (items.isEmpty()) {
                HintText("Facebook returned no insights for this Reel yet.")
            }
            // Each row is labelled by title, then name, then "", cut to 60 characters. A value
            // that is neither a number nor an object shows a dash.
            items.forEach { item ->
                val display = (item.string("title") ?: item.string("name") ?: "").take(60)
                // Plain numbers are formatted; breakdowns are listed as key: value pairs
                val value = item.number("value")?.let { formatCount(it.toLong()) }
                    ?: (item["value"] as? JsonObject)?.entries?.joinToString(", ") { "${it.key}: ${it.value}" }
                    ?: "\u2013"
                InfoRow(display, value)
            }
        }
    }
}

// MARK: - Delete source videos (storage)

@Composable
fun DeleteSourceVideos(container: AppContainer, s: String) {
    val notifier = rememberNotifier()
    var status by remember { mutableStateOf<JsonObject?>(null) }
    SectionCard(
        "Delete this Page's source videos",
        "Deletes the Page's uploaded videos from your Cloud Storage. The Page and its scheduling stay; videos still needed by pending posts are kept.",
    ) {
        // The first tap only asks for a preview. Nothing is deleted until the dialog below is
        // confirmed.
        Button(onClick = {
            notifier.launch { status = container.previewSourceVideoDeletion(s) }
        }) {
            Text("Delete videos")
        }
    }
    val st = status
    // A non-null preview opens the confirmation, and dismissing it sets status back to null.
    if (st != null) {
        // Summarises the preview's videos, bytes and keptVideos fields. For example 12 videos with
        // 4 kept are listed as 12 total and 4 kept.
        val summary = "${formatCount(st.number("videos"))} video(s) (${formatBytes(st.number("bytes"))}) in Cloud Storage \u00b7 ${formatCount(st.number("keptVideos"))} kept for pending posts."
        // The positional arguments are title, summary, confirm label, a true flag, the dismiss
        // action and the confirm action that starts the deletion.
        ConfirmDialog(
            "Delete source videos?",
            summary,
            "Delete videos",
            true,
            { status = null },
            { notifier.launch { container.deleteSourceVideos(s) } },
        )
    }
}

// MARK: - Video player (ExoPlayer)

@Composable
fun VideoPlayer(container: AppContainer, s: String, s1: String?) {
    val api = container.api
    val context = LocalContext.current
    // Built once per composition of this player. s and s1 changing later do not rebuild it.
    val player = remember {
        // Derives a client from the api client with no overall call limit, so a long stream is not
        // cut off. Each read may wait up to 60 seconds.
        val client = api.client.newBuilder()
            .callTimeout(0, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .build()
        ExoPlayer.Builder(context)
            .setMediaSourceFactory(
                DefaultMediaSourceFactory(OkHttpDataSource.Factory(client), DefaultExtractorsFactory()),
            )
            .build()
            .apply {
                // s is URI-encoded before it goes into the query string, so characters such as &
                // or spaces stay part of the value.
                setMediaItem(MediaItem.fromUri(api.url("api/storage/preview?v=" + Uri.encode(s))))
                prepare()
                playWhenReady = true
            }
    }
    var subsText by remember { mutableStateOf<String?>(null) }
    // Keyed on the player, so the listener is attached once and the player is released when this
    // leaves composition.
    DisposableEffect(player) {
        val listener = object : Player.Listener {
            override fun onPlayerError(error: PlaybackException) {
                // A playback error is kept as text for display below the video.
                subsText = error.message
            }
        }
        player.addListener(listener)
        onDispose {
            player.removeListener(listener)
            // Releasing frees the decoder and network resources. The listener is removed first.
            player.release()
        }
    }
    Column(
        Modifier.fillMaxSize().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        if (s1 != null) {
            Text(s1, maxLines = 2, style = MaterialTheme.typography.titleMedium)
        }
        Box(
            Modifier
                .fillMaxWidth()
                .weight(1f)
                .background(Color.Black, RoundedCornerShape(12.dp)),
            contentAlignment = Alignment.Center,
        ) {
            // The factory runs once and binds the player to the view. Recomposition does not
            // rebind it.
            AndroidView(
                factory = { PlayerView(it).apply { this.player = player } },
                modifier = Modifier.fillMaxSize(),
            )
        }
        // Shown only after a playback error has been reported.
        subsText?.let { ErrorText(it) }
        HintText("Played from your Lumaview Cloud Storage. Nothing is posted.")
    }
}

// The screens as app/nav/NavRouteContent.java (the shell's route content) calls them.

/** Calendar (kind 6): [MonthPicker]; a day's post opens its "post/{id}" through [go]. */
@Suppress("UNCHECKED_CAST")
fun HomeScreen(container: AppContainer, go: Function1<*, *>, composer: androidx.compose.runtime.Composer, changed: Int) =
    app.ui.composeWith(composer) { MonthPicker(container) { id -> (go as (Any?) -> Any?).invoke("post/$id") } }

/** Post (kind 7, "post/{id}"): [PostDetailsDialog] of [postId]; closing it goes back, what it opens goes to [go]. */
@Suppress("UNCHECKED_CAST")
fun EditScreen(changed: Int, composer: androidx.compose.runtime.Composer, container: AppContainer, postId: String, go: Function1<*, *>) =
    app.ui.composeWith(composer) {
        // May be null when no back dispatcher owner is provided. Closing the dialog then does
        // nothing.
        val back = androidx.activity.compose.LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
        // The dialog's close callback triggers a back press. Any route it opens passes unchanged
        // to go through the unchecked cast.
        PostDetailsDialog(container, postId, { back?.onBackPressed() }) { route -> (go as (Any?) -> Any?).invoke(route) }
    }

/** Delete account (kind 9): [app.nav.DeleteAccountScreen]; what it opens goes to [go]. */
@Suppress("UNCHECKED_CAST")
fun MainScreen(container: AppContainer, go: Function1<*, *>, composer: androidx.compose.runtime.Composer, changed: Int) =
    app.ui.composeWith(composer) { app.nav.DeleteAccountScreen(container) { route -> (go as (Any?) -> Any?).invoke(route) } }
