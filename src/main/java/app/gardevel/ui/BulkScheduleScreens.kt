/*
 * Provides the Compose entry points for bulk scheduling, the composer and uploads, plus
 * stand-alone helpers for packed floats, HTTP status lines and subtitle cue spans. The form,
 * composer and upload composables each create their own remembered state, start a load with
 * UiWidgets.rememberLaunchedBlock, and hand those same state objects to an item builder. That
 * builder is wrapped in remember, so it is rebuilt only when its keys change, while the state it
 * holds keeps updating the items. buildCampaignRequest turns the form's state into the request
 * JSON, and emitCues walks subtitle events from a start time using emitEvent for each whole event.
 */
package app.gardevel.ui

import android.net.Uri
import android.view.View
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.gardevel.effects.FormSeedEffect
import app.gardevel.handlers.ComposerPickHandler
import app.gardevel.toggles.PageToggle
import app.data.UiWidgets
import app.json.flag
import app.json.jsonObjectOf
import app.json.str
import app.screen.AppContainer
import app.nav.RouteDestination as Route
import app.screen.ContainerTask
import app.ui7.PageListContent2
import app.files.FileList
import app.state.StateHolder
import kotlinx.serialization.json.JsonObject
import app.ui7.ComposerItems
import app.ui7.ComposerLoadTask
import app.ui7.FormLoadTask
import app.ui7.PageRowActions
import app.ui7.UploadItems
import app.ui7.UploadPickHandler
import com.torveren.app.R
import java.net.ProtocolException
import kotlin.math.max

/**
 * The bulk schedule form, the quick composer, the upload list, the Page
 * checklist, and a few small helpers shared with the rest of the app.
 */
object BulkScheduleScreens {
    /**
     * With JvmField, Java callers see this as a plain static field on the object, with no getter
     * or setter.
     */
    @JvmField
    var cachedGraphic: g2.f_2? = null

    /** [BulkScheduleForm] as app/nav/NavRouteContent.java (kind 0) calls it; the route it opens goes to [go]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun BulkScheduleScreen(container: AppContainer, go: Function1<*, *>, composer: androidx.compose.runtime.Composer, changed: Int) =
        app.ui.composeWith(composer) { BulkScheduleForm(container) { (go as (Any?) -> Any?).invoke(it.route) } }

    /** The create-campaign form: all form state lives here, the items are built once the load finishes. */
    @JvmStatic
    @Composable
    @Suppress("UNCHECKED_CAST")
    fun BulkScheduleForm(container: AppContainer, go: (Route) -> Unit) {
        // Each value below is created once per composition through remember. The objects are
        // handed by reference to PageListContent2, so edits made there stay in this same state
        // across recompositions.
        val snackbar = UiWidgets.rememberScopeWithTheme()
        // Copies the container's pending queue as strings at first composition only; later changes
        // to that queue do not reach this list.
        val pendingSeed =
            remember { SnapshotStateList<String>().apply { addAll(container.pendingQueue.map { it.toString() }) } }
        // Starts with at most one entry: the holder's value when it is non-null, else empty.
        val seedItemId = remember {
            SnapshotStateList<String>().apply {
                (container.stateHolder.value as String?)?.let { add(it) }
            }
        }
        // The form defaults are 3 posts per day, custom mode, window 09:00 to 22:00, each
        // distribution and given order.
        val seedPerDay = remember { mutableIntStateOf(3) }
        val seedMode = remember { mutableStateOf("custom") }
        val slotTimes = remember { SnapshotStateList<String>() }
        val seedSlotTimes = remember { mutableStateOf("12:00") }
        val seedWindowStart = remember { mutableStateOf("09:00") }
        val seedWindowEnd = remember { mutableStateOf("22:00") }
        val seedTimezone = remember { mutableStateOf("Asia/Karachi") }
        val seedCaption = remember { mutableStateOf("") }
        val seedDistribution = remember { mutableStateOf("each") }
        val seedOrder = remember { mutableStateOf("given") }
        val seedGap = remember { mutableStateOf("0") }
        val seedExact = remember { mutableStateOf(false) }
        val seedIgnorePageDays = remember { mutableStateOf(false) }
        val seedQuery = remember { mutableStateOf("") }
        val seedDefault = remember { mutableStateOf(false) }
        val requestKey = remember { mutableStateOf(UiWidgets.generateId()) }
        val pages = remember { mutableStateOf<Any?>(null) }
        val lastResult = remember { mutableStateOf<Any?>(null) }
        // True only when no pending items were seeded; for example, an empty pendingQueue gives
        // true.
        val selected = remember { mutableStateOf(pendingSeed.isEmpty()) }

        // Empty keys, so the FormLoadTask is launched once for this composition and is not
        // restarted.
        val loadAccounts = UiWidgets.rememberLaunchedBlock(
            arrayOf(),
            remember(container) { FormLoadTask(container, null, 1) },
        )

        // Re-seeds the form whenever the loaded result changes.
        LaunchedEffect(
            loadAccounts.pendingResult.value,
            remember(loadAccounts) {
                // The effect is keyed on the pending result, so it reruns and seeds timezone, slot
                // times, caption and per-day count again each time that value changes.
                FormSeedEffect(loadAccounts, seedTimezone, slotTimes, seedCaption, seedPerDay, null)
            },
        )

        // Wraps the same per-day state that FormSeedEffect writes, so seeded counts show through
        // this holder.
        val perDay = remember { StateHolder(seedPerDay) }
        UiWidgets.loadingContainer(
            loadAccounts,
            content = remember(go, container, snackbar) {
                // The builder is remembered on go, container and snackbar only. The state objects
                // above are stable instances, so they need not be keys.
                PageListContent2(
                    lastResult as MutableState<JsonObject?>,
                    { go(Route(it as String)) },
                    container,
                    pendingSeed as FileList,
                    requestKey as MutableState<Any?>,
                    selected as MutableState<Any?>,
                    pages,
                    seedItemId as FileList,
                    seedGap as MutableState<Any?>,
                    seedDistribution as MutableState<Any?>,
                    seedOrder as MutableState<Any?>,
                    seedCaption as MutableState<Any?>,
                    seedTimezone as MutableState<Any?>,
                    seedIgnorePageDays as MutableState<Any?>,
                    perDay,
                    seedMode as MutableState<Any?>,
                    slotTimes as FileList,
                    seedWindowStart as MutableState<Any?>,
                    seedWindowEnd as MutableState<Any?>,
                    seedDefault as MutableState<Any?>,
                    seedExact as MutableState<Any?>,
                    seedQuery as MutableState<Any?>,
                    snackbar,
                ).let { items -> { data: Any -> items(this, data as List<Any?>) } }
            },
        )
    }

    /**
     * Reads the flag's current value; buildCampaignRequest uses it for the exact check on perDay.
     */
    @JvmStatic
    fun isOn(state: MutableState<Boolean>): Boolean = state.value

    /** The standing composer: its state, a file picker, and the items shown once the load finishes. */
    @JvmStatic
    @Composable
    fun ComposerPanel(container: AppContainer) {
        // As in the form, every piece of composer state is remembered here and shared by reference
        // with ComposerItems and the pick handler.
        val context = LocalContext.current
        val snackbar = UiWidgets.rememberScopeWithTheme()
        val scope = rememberCoroutineScope()
        val mediaKind = remember { mutableStateOf("text") }
        val action = remember { mutableStateOf("now") }
        val pastedUrl = remember { mutableStateOf("") }
        val mediaUrl = remember { mutableStateOf("") }
        val caption = remember { mutableStateOf("") }
        val chosenUri = remember { mutableStateOf<Uri?>(null) }
        val dispatching = remember { mutableStateOf<String?>(null) }
        val dispatchLog = remember { SnapshotStateList<String>() }

        // Launched once because the key array is empty; ComposerItems is only shown through
        // loadingContainer for this load.
        val loadPages = UiWidgets.rememberLaunchedBlock(
            arrayOf(),
            remember(container) { ComposerLoadTask(container, null, 1) },
        )
        // The handler is remembered on context, snackbar and container, so a new handler is built
        // if any of those change; chosenUri is the same state instance that ComposerItems
        // receives.
        val picker = rememberLauncherForActivityResult(
            h.a_2(4),
            remember(context, snackbar, container) {
                ComposerPickHandler(snackbar, context, container, chosenUri, 11)
            },
        )

        // The content builder is rebuilt only when picker, container or snackbar change.
        UiWidgets.loadingContainer(
            loadPages,
            content = remember(picker, container, snackbar) {
                ComposerItems(
                    mediaKind,
                    action,
                    picker,
                    mediaUrl,
                    pastedUrl,
                    chosenUri,
                    dispatching,
                    caption,
                    container,
                    dispatchLog,
                    snackbar,
                )
            },
        )
    }

    /**
     * One check row per active, connected Page; paused Pages carry a note.
     * Shows a hint when no Page can publish.
     */
    @JvmStatic
    @Composable
    fun PageSelectionList(
        container: AppContainer,
        list: List<rg.w_2>,
        sel: List<String>,
        enabled: Boolean,
    ) {
        // A Page with no status is dropped, because the default "" never equals "active". A
        // missing conn_state counts as "ok". For example, status active with no conn_state is
        // kept, but status active with conn_state "expired" is dropped.
        val live = list.filter {
            (it.str("status") ?: "") == "active" && (it.str("conn_state") ?: "ok") == "ok"
        }
        // The hint is shown on top of an empty loop, so an empty or fully filtered list renders
        // only the notice.
        if (live.isEmpty()) {
            UiWidgets.noticeText("No Page can publish right now. Connect Facebook in Connections.")
        }
        for (page in live) {
            // Either flag marks the row as paused; paused Pages still get a row, only with the
            // note attached.
            val paused = page.flag("paused") || page.flag("auto_paused")
            val name = page.str("name") ?: ""
            // A Page without an id uses "", so it shows as checked only if sel itself contains "".
            val id = page.str("id") ?: ""
            val checked = sel.contains(id)
            val note = if (paused) "paused \u2013 resume it first" else null
            UiWidgets.checkRow(
                name,
                checked,
                note,
                { PageRowActions(container, page) },
                remember(sel, page) { PageToggle(19, sel, page) },
            )
        }
    }

    /** The upload list: live upload statuses, a file picker, and the list items. */
    @JvmStatic
    @Composable
    fun UploadStatusPanel(container: AppContainer) {
        val context = LocalContext.current
        val uploads = container.pageRepository
        // Collecting the status flow makes this composable recompose whenever the upload statuses
        // change.
        val live = uploads.statusFlow.collectAsState()
        val confirmPurge = remember { mutableStateOf<app.upload.PickedFile?>(null) }
        val warning = remember { mutableStateOf("") }
        val termViews = remember { SnapshotStateList<String>() }

        val loadState = UiWidgets.rememberLaunchedBlock(
            arrayOf(),
            remember(container) { ContainerTask(container, null, 29) },
        )
        val picker = rememberLauncherForActivityResult(
            h.a_2(4),
            remember(context) { UploadPickHandler(context, confirmPurge, 1) },
        )
        // Both conditions must hold. For example, one item in "retrying" while isUploading()
        // returns false gives busy = false, and so does isUploading() true with every item
        // finished.
        val busy = live.value.any {
            it.state in setOf(*arrayOf("waiting", "uploading", "retrying", "finishing", "checking"))
        } && uploads.isUploading()

        // busy is one of the remember keys, so the item builder is rebuilt whenever busy flips.
        // live is passed as the State object itself, so items can read the latest statuses without
        // a rebuild.
        LazyColumn(
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            content = remember(live, picker, container, loadState, uploads, busy, context) {
                UploadItems(
                    live,
                    e.h_2(picker),
                    confirmPurge,
                    warning,
                    container,
                    loadState,
                    termViews,
                    uploads,
                    busy,
                    context,
                )
            },
        )
    }

    /** A rectangle from a packed offset (x, y) and a packed size (width, height). */
    @JvmStatic
    fun rectFrom(offset: Long, size: Long): z1.c_2 {
        // The high 32 bits hold x and the low 32 bits hold y, each as raw float bits. For example,
        // offset (10f, 20f) with size (30f, 40f) gives left 10, top 20, right 40, bottom 60.
        val xBits = (offset shr 32).toInt()
        val left = Float.fromBits(xBits)
        val yBits = (offset and 0xffffffffL).toInt()
        val top = Float.fromBits(yBits)
        val right = Float.fromBits((size shr 32).toInt()) + Float.fromBits(xBits)
        val bottom = Float.fromBits((size and 0xffffffffL).toInt()) + Float.fromBits(yBits)
        return z1.c_2(left, top, right, bottom)
    }

    /** The campaign request body built from the form state. */
    @JvmStatic
    fun buildCampaignRequest(
        pageRefs: SnapshotStateList<String>,
        videoIds: SnapshotStateList<String>,
        times: SnapshotStateList<String>,
        windowStart: MutableState<String>,
        windowEnd: MutableState<String>,
        timezone: MutableState<String>,
        startDate: MutableState<String>,
        captionTemplate: MutableState<String>,
        gap: MutableState<String>,
        requestKey: MutableState<String>,
        order: MutableState<String>,
        distribution: MutableState<String>,
        exact: MutableState<Boolean>,
        perDay: MutableIntState,
        mode: MutableState<String>,
        ignorePageDays: MutableState<Boolean>,
        saveDefault: MutableState<Boolean>,
    ): rg.w_2 {
        // Entries given this value are the optional ones: times, window and captionTemplate when
        // they do not apply.
        val absent = me.t_2.a
        // Exact mode overrides three fields: perDay becomes 1, mode becomes "custom", and times
        // are always sent with a count of 1. With mode "random" and exact off, times take the
        // absent value and the window carries start and end. Distribution is kept only for more
        // than one Page; otherwise it is "each". A gap such as "abc" that does not parse becomes
        // 0.
        return jsonObjectOf(
            "requestKey" to requestKey.value,
            "pageRefs" to pageRefs.toList(),
            "videoIds" to videoIds.toList(),
            "order" to order.value,
            "distribution" to (if (pageRefs.size > 1) distribution.value else "each"),
            "perDay" to (if (isOn(exact)) 1 else perDay.intValue),
            "mode" to (if (exact.value) "custom" else mode.value),
            "times" to (
                if (mode.value != "custom" && !exact.value) absent
                else df.l_2.G0(df.l_2.E0(times), if (!exact.value) perDay.intValue else 1)
                ),
            "window" to (
                if (mode.value == "random" && !exact.value)
                    df.c0_2.U(arrayOf("start" to windowStart.value, "end" to windowEnd.value))
                else absent
                ),
            "timezone" to timezone.value.trim(),
            "startDate" to startDate.value.trim(),
            "captionTemplate" to (captionTemplate.value.takeUnless { it.isBlank() } ?: absent),
            "source" to "bulk",
            "gapMinutes" to (gap.value.toIntOrNull() ?: 0),
            "ignorePageDays" to ignorePageDays.value,
            "exact" to exact.value,
            "saveDefault" to saveDefault.value,
        )
    }

    /** Walks up the view tree to the first view tagged with a saved-state registry owner. */
    @JvmStatic
    fun View.findSavedStateOwner(): v8.g_2? {
        // The starting view itself is checked before the search moves on.
        var current: View? = this
        while (current != null) {
            val owner = current.getTag(R.id.view_tree_saved_state_registry_owner) as? v8.g_2
            if (owner != null) {
                return owner
            }
            // The search continues with what rc.b_2.K returns for the current view, and it stops
            // with null once that result is not a View.
            current = rc.b_2.K(current) as? View
        }
        return null
    }

    /** Emits the cues starting at event [index], lasting until the next event. */
    @JvmStatic
    fun emitEvent(subtitle: x7.e_2, index: Int, output: h6.g_2) {
        // The span runs from this event's time to the next event's time; for example, times 10 and
        // 25 give a duration of 15.
        val start = subtitle.i(index)
        val cues = subtitle.u(start)
        if (!cues.isEmpty()) {
            // Non-empty cues on the last event have no following time to end at, so they are
            // rejected with an exception; the final event must carry no cues.
            if (index == subtitle.x() - 1) {
                throw IllegalStateException()
            }
            val duration = subtitle.i(index + 1) - subtitle.i(index)
            // Events with equal times give a zero duration and are skipped.
            if (duration > 0L) {
                output.accept(x7.b_2(start, duration, cues))
            }
        }
    }

    /** Parses an HTTP/1.x or ICY status line into protocol, code and message. */
    @JvmStatic
    @Throws(ProtocolException::class)
    fun parseStatusLine(statusLine: String): b3.a_2 {
        var protocol = ug.w_2.HTTP_1_0
        val codeStart: Int
        // For "HTTP/1.x", the code starts at index 9 after the space at index 8, and the minor
        // digit at index 7 picks the version: '0' keeps HTTP_1_0, '1' gives HTTP_1_1, and any
        // other digit is rejected.
        if (statusLine.startsWith("HTTP/1.")) {
            codeStart = 9
            if (statusLine.length < 9 || statusLine[8] != ' ') {
                throw ProtocolException("Unexpected status line: $statusLine")
            }
            val minor = statusLine[7] - '0'
            if (minor != 0) {
                if (minor != 1) {
                    throw ProtocolException("Unexpected status line: $statusLine")
                }
                protocol = ug.w_2.HTTP_1_1
            }
        } else {
            // An "ICY " line keeps HTTP_1_0 and reads its code from index 4.
            if (!statusLine.startsWith("ICY ")) {
                throw ProtocolException("Unexpected status line: $statusLine")
            }
            codeStart = 4
        }
        // The code is always exactly three characters. For example, "HTTP/1.1 200 OK" reads "200"
        // from indices 9 to 11.
        val codeEnd = codeStart + 3
        if (statusLine.length < codeEnd) {
            throw ProtocolException("Unexpected status line: $statusLine")
        }
        val code = try {
            statusLine.substring(codeStart, codeEnd).toInt()
        } catch (e: NumberFormatException) {
            throw ProtocolException("Unexpected status line: $statusLine")
        }
        // Text after the code must be separated by a space, so the message starts one character
        // past codeEnd. "HTTP/1.1 200 OK" gives "OK", and "ICY 200" with nothing after the code
        // gives "".
        val message = if (statusLine.length > codeEnd) {
            if (statusLine[codeEnd] != ' ') {
                throw ProtocolException("Unexpected status line: $statusLine")
            }
            statusLine.substring(codeStart + 4)
        } else {
            ""
        }
        return b3.a_2(protocol, code, message)
    }

    /** Subtracts [amount] from both packed float halves, clamped at zero. */
    @JvmStatic
    fun shrinkBy(amount: Float, packed: Long): Long {
        // Each half is reduced on its own. For example, halves 5f and 2f shrunk by 3 become 2f and
        // 0f, because -1 is clamped to 0.
        val first = max(0.0f, Float.fromBits((packed shr 32).toInt()) - amount)
        val second = max(0.0f, Float.fromBits((packed and 0xffffffffL).toInt()) - amount)
        // The second half is masked to 32 bits so sign extension from toLong cannot overwrite the
        // first half.
        return (first.toRawBits().toLong() shl 32) or (second.toRawBits().toLong() and 0xffffffffL)
    }

    /**
     * Emits every cue span from the options' start time on. When options.b is
     * set, the events before the start follow, including the part of the
     * split event that precedes the start.
     */
    @JvmStatic
    fun emitCues(subtitle: x7.e_2, options: x7.h_2, output: h6.g_2) {
        val startTime = options.a
        // -9223372036854775807L is the sentinel for "no start time".
        var first: Int
        if (startTime == -9223372036854775807L) {
            first = 0
        } else {
            // When a returns -1, first becomes the event count, so the forward loop emits nothing.
            first = subtitle.a(startTime)
            if (first == -1) {
                first = subtitle.x()
            }
            // If the previous event begins exactly at the start time, first steps back so that
            // event is emitted whole and no split is made.
            if (first > 0 && subtitle.i(first - 1) == startTime) {
                first--
            }
        }
        var splitAtStart = false
        // A split span runs from the start time to the event at first, and it is emitted only when
        // cues exist at the start time and the start is strictly earlier. For example, start 15
        // with the next event at 20 emits a span of 5.
        if (startTime != -9223372036854775807L && first < subtitle.x()) {
            val cues = subtitle.u(startTime)
            val nextEvent = subtitle.i(first)
            if (!cues.isEmpty()) {
                val start = options.a
                if (start < nextEvent) {
                    output.accept(x7.b_2(start, nextEvent - start, cues))
                    splitAtStart = true
                }
            }
        }
        // All events from first to the end are emitted whole, in order, after any split span.
        var index = first
        while (index < subtitle.x()) {
            emitEvent(subtitle, index, output)
            index++
        }
        // When a split was emitted, first moves back one so the straddling event is not emitted
        // whole again. The events before it follow, and then its leading piece. For example,
        // events at 0, 10 and 20 with start 15 and first 2 emit event 0 in full, then a span at 10
        // lasting 5.
        if (options.b) {
            if (splitAtStart) {
                first--
            }
            for (earlier in 0 until first) {
                emitEvent(subtitle, earlier, output)
            }
            if (splitAtStart) {
                val cues = subtitle.u(startTime)
                val eventTime = subtitle.i(first)
                val duration = startTime - subtitle.i(first)
                output.accept(x7.b_2(eventTime, duration, cues))
            }
        }
    }
}
