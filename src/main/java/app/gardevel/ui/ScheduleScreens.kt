/*
 * Builds the Compose screens and dialogs for one Facebook Page's scheduling, with its tabs, cards
 * and confirmation dialogs. It also holds standalone helpers for status labels, parent-activity
 * lookup, number formatting and unsigned parsing. ProfilePageNav picks a tab composable by a
 * remembered index. Each tab loads JSON from container.pages through UiWidgets.rememberLoad and
 * hands the result, along with its remembered state, to item builders. Dialogs follow one pattern:
 * a remembered value that is non-null or true shows the dialog, and the dismiss callbacks reset
 * it. Tabs that write get a guard from rememberWriteGuard, whose lambda either navigates to
 * "connections" or reloads the list.
 */
package app.gardevel.ui

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import ch.JsonKt
import app.screen.AppContainer
import kotlin.math.max
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import app.data.UiWidgets
import app.ui7.PageActions
import app.ui7.PageQueue
import j1.b
import s2.x_3
import t1.i
import t1.k_2
import t1.l
import t1.m
import t1.n
import t1.v_3
import x2.i

/** Card showing the Facebook profile used to publish for this Page. */
@Composable
fun PublishingConnectionCard(container: AppContainer, pageId: String, page: JsonObject, onChange: () -> Unit) {
    val snack = UiWidgets.rememberSnack()
    // The nested "page" object goes to the content together with the full page object, so the
    // content can read fields at both levels.
    val pageInfo = JsonKt.obj(page, "page")
    UiWidgets.sectionCard(
        "Publishing connection",
        "The Facebook profile Clipline publishes through for this Page.",
    ) {
        PublishingConnectionContent(pageInfo, page, container, snack, pageId, onChange)
    }
}

/** Card for the Page's low-queue alert threshold. */
@Composable
fun QueueSafetyCard(container: AppContainer, pageId: String, page: JsonObject, onChange: () -> Unit) {
    val snack = UiWidgets.rememberSnack()
    // remember has no key, so the field is filled from page only once and later page values do not
    // overwrite what the user typed; when low_queue_threshold is absent it starts empty.
    val threshold = remember {
        mutableStateOf(JsonKt.longOrNull(page, "low_queue_threshold")?.toString() ?: "")
    }
    UiWidgets.sectionCard(
        "Queue safety",
        "Alert when fewer pending videos are left (empty = account default " +
            JsonKt.longOrZero(page, "low_queue_default") + "; 0 = off).",
    ) {
        QueueSafetyContent(threshold, page, snack, container, pageId, onChange)
    }
}

/** Page screen with its Overview, Queue, Videos, Analytics and Manage tabs. */
@Composable
fun ProfilePageNav(container: AppContainer, pageId: String, go: (String) -> Unit) {
    // Plain remember keeps the selected tab across recompositions only, so it goes back to
    // Overview when this screen leaves composition.
    val tab = remember { mutableIntStateOf(0) }
    val tabs = listOf("Overview", "Queue", "Videos", "Analytics", "Manage")
    Column {
        ScrollableTabRow(selectedTabIndex = tab.intValue, edgePadding = 8.dp) {
            tabs.forEachIndexed { index, title ->
                Tab(selected = tab.intValue == index, onClick = { tab.intValue = index }, text = { Text(title) })
            }
        }
        // Indices follow the order of tabs; index 4 and any higher value show Manage.
        when (tab.intValue) {
            0 -> PageOverviewTab(container, pageId, go)
            1 -> PageQueue(container, pageId)
            2 -> PageVideosTab(container, pageId, go)
            3 -> PageAnalyticsTab(container, pageId, go)
            else -> PageManageTab(container, pageId, go)
        }
    }
}

/** Manage tab: Page settings plus the confirmation for removing the Page. */
@Composable
fun PageManageTab(container: AppContainer, pageId: String, go: (String) -> Unit) {
    val snack = UiWidgets.rememberSnack()
    // Pending removal: the chosen action and the impact summary returned for it.
    val pending = remember { mutableStateOf<Pair<String, JsonObject>?>(null) }
    val busy = remember { mutableStateOf(false) }
    // As in the Overview tab, the guard's lambda navigates to the "connections" route.
    val guard = rememberWriteGuard(container) { go("connections") }
    // loaded stays null until the load finishes, so pageManageItems first receives a null
    // pageInfo.
    val loaded = UiWidgets.rememberLoad(pageId) { container.pages.page(pageId) }.data.value
    val pageInfo = if (loaded != null) JsonKt.obj(loaded, "page") else null
    LazyColumn(contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        pageManageItems(pageInfo, snack, container, pageId, pending, guard, busy)
    }
    // The dialog exists only while pending is non-null; its dismiss callback sets pending back to
    // null.
    pending.value?.let { (action, impact) ->
        val title = if (action == "remove") "Remove Page?" else "Remove from scheduling?"
        // Missing counts reach countText as null. The warning line is added only when
        // publishingNow is above zero; for example, 2 appends "2 post(s) are publishing right now
        // – wait 5 minutes."
        val text = UiWidgets.countText(JsonKt.longOrNull(impact, "cancelPosts")) + " post(s) will be cancelled \u00b7 " +
            UiWidgets.countText(JsonKt.longOrNull(impact, "videos")) + " video(s) (" +
            UiWidgets.bytesText(JsonKt.longOrNull(impact, "bytes")) + ") affected \u00b7 " +
            UiWidgets.countText(JsonKt.longOrNull(impact, "keptVideos")) + " kept for other Pages." +
            (if (JsonKt.longOrZero(impact, "publishingNow") > 0L)
                "\n" + JsonKt.longOrZero(impact, "publishingNow") +
                    " post(s) are publishing right now \u2013 wait 5 minutes."
            else "")
        // Any action other than "remove" gets the scheduling wording, matching the title chosen
        // above.
        val confirmLabel = if (action == "remove") "Remove" else "Remove from scheduling"
        UiWidgets.ConfirmDialog(
            title, text, confirmLabel, true,
            { pending.value = null },
            { confirmPageRemoval(snack, action, container, pageId, busy, go) },
        )
    }
}

/** Overview tab for one Page. */
@Composable
fun PageOverviewTab(container: AppContainer, pageId: String, go: (String) -> Unit) {
    val snack = UiWidgets.rememberSnack()
    val scope = rememberCoroutineScope()
    val busy = remember { mutableStateOf(false) }
    val dialog = remember { mutableStateOf<String?>(null) }
    val guard = rememberWriteGuard(container) { go("connections") }
    val load = UiWidgets.rememberLoad(pageId) { container.pages.overview(pageId) }
    // Item builders run only with loaded data, and they receive load itself so their actions can
    // reload the overview.
    UiWidgets.LoadView(load) { data ->
        pageOverviewItems(data, guard, container, pageId, snack, scope, load, dialog, busy, go)
    }
}

/** Analytics tab for one Page, with a reel detail dialog. */
@Composable
fun PageAnalyticsTab(container: AppContainer, pageId: String, go: (String) -> Unit) {
    val context = LocalContext.current
    UiWidgets.rememberSnack()
    // Reporting window in days.
    val range = remember { mutableIntStateOf(28) }
    val openReel = remember { mutableStateOf<JsonObject?>(null) }
    // range.intValue is a key of the load as well as the analytics argument, so the load is tied
    // to the chosen window.
    val load = UiWidgets.rememberLoad(pageId, range.intValue) { container.pages.analytics(pageId, range.intValue) }
    UiWidgets.LoadView(load) { data ->
        pageAnalyticsItems(data, range, go, pageId, openReel, context)
    }
    openReel.value?.let { reel ->
        ReelDetailDialog(
            container, pageId, reel,
            { openReel.value = null },
            {
                // openReel is cleared before the reload, so the deleted reel's dialog closes
                // first.
                openReel.value = null
                load.reload()
            },
        )
    }
}

/** List of connected Facebook Pages with search and filter. */
@Composable
fun PagesList(container: AppContainer, open: (String) -> Unit) {
    val snack = UiWidgets.rememberSnack()
    val query = remember { mutableStateOf("") }
    val filter = remember { mutableStateOf("all") }
    val load = UiWidgets.rememberLoad { container.pages.list() }
    // Here the guard reloads the list instead of navigating, unlike the guards in the Page tabs.
    val guard = rememberWriteGuard(container) { load.reload() }
    // An empty list shows the hint text, and the header receives the query and filter state that
    // the items are matched against.
    UiWidgets.LoadView(
        load,
        { data -> data.isEmpty() },
        "No Facebook Pages yet. Add your Meta app and connect Facebook in Connections.",
        { data -> pagesFilterHeader(query, filter, data) },
    ) { data ->
        pagesListItems(data, query, filter, open, guard, container, snack, load)
    }
}

/** Dialog with a reel's details, its description and deletion. */
@Composable
fun ReelDetailDialog(
    container: AppContainer,
    pageId: String,
    reel: JsonObject,
    onDismiss: () -> Unit,
    onDeleted: () -> Unit,
) {
    val snack = UiWidgets.rememberSnack()
    // The description starts from the reel and is edited in local state; a missing description
    // starts blank.
    val description = remember { mutableStateOf(JsonKt.string(reel, "description") ?: "") }
    val confirmDelete = remember { mutableStateOf(false) }
    // The gate is keyed by the reel's id and fetches the reel through container.pages.reel.
    val load = ui.actionGate(JsonKt.string(reel, "id") ?: "") { container.pages.reel(pageId, reel) }.gate
    val message = remember { mutableStateOf("") }
    // The confirmation is drawn alongside the detail dialog; Cancel only clears the flag, and
    // Delete passes onDeleted on to deleteReel.
    if (confirmDelete.value) {
        UiWidgets.ConfirmDialog(
            "Delete this Reel from Facebook?",
            "It is removed from the Page on Facebook. This cannot be undone.",
            "Delete", true,
            { confirmDelete.value = false },
            { deleteReel(snack, container, pageId, reel, onDeleted) },
        )
    }
    // PageActions receives the description, confirmDelete and message states plus the gate, so the
    // body can edit them and start a deletion.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onDismiss) { Text("Close") } },
        title = { Text("Reel") },
        // PageActions kind 1: the body in a LazyColumn.
        text = {
            PageActions(h1.c1_2(description), h1.c1_2(confirmDelete), h1.c1_2(message), container, pageId, onDeleted, reel, load, snack)
                .invoke(h1.t_2.wrap(currentComposer), 0)
        },
    )
}

/** Dialog for handling posts whose slot was missed. */
@Composable
fun MissedPostsDialog(
    container: AppContainer,
    pageId: String,
    page: JsonObject,
    onDismiss: () -> Unit,
    onDone: () -> Unit,
) {
    val snack = UiWidgets.rememberSnack()
    // MissedPostsOptions and MissedPostsConfirm share this state, which starts at "shift".
    val mode = remember { mutableStateOf("shift") }
    // An absent count is read as 0.
    val missed = JsonKt.longOrZero(page, "missed")
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { MissedPostsConfirm(missed, mode, container, pageId, onDismiss, onDone, snack) },
        dismissButton = { TextButton(onClick = onDismiss) { Text("Cancel") } },
        title = { Text("Missed posts") },
        text = { MissedPostsOptions(missed, mode) },
    )
}

/** Dialog for editing a Page's posting times, posts per day and weekdays. */
@Composable
fun PostingTimesDialog(
    container: AppContainer,
    pageId: String,
    page: JsonObject,
    onDismiss: () -> Unit,
    onDone: () -> Unit,
) {
    val snack = UiWidgets.rememberSnack()
    // The stored times are copied into a state list, so edits change only this dialog's list.
    val times = remember { mutableStateListOf(*JsonKt.strings(page, "times").toTypedArray()) }
    val newTime = remember { mutableStateOf("12:00") }
    // Without perDay, the number of stored times is used; three times and no perDay give 3.
    val perDay = remember { mutableIntStateOf((JsonKt.longOrNull(page, "perDay") ?: times.size.toLong()).toInt()) }
    val days = remember {
        val list = mutableStateListOf<Int>()
        val parsed = ArrayList<Int>()
        // Entries that are not integer-like primitives are skipped; ["1","x",3] gives [1, 3].
        for (element in JsonKt.array(page, "days")) {
            val day = (element as? JsonPrimitive)?.contentOrNull?.toIntOrNull()
            if (day != null) {
                parsed.add(day)
            }
        }
        // No stored weekdays means every day.
        list.addAll(if (parsed.isEmpty()) (0..6).toList() else parsed)
        list
    }
    // Number of pending posts waiting to be re-timed, once saved.
    val pendingRetime = remember { mutableStateOf<Long?>(null) }
    // While a count is waiting, only the confirmation is drawn, and the return skips the editor
    // dialog.
    if (pendingRetime.value != null) {
        // Cancel clears the count and then runs onDone and onDismiss, which leaves existing posts
        // on their old times.
        UiWidgets.ConfirmDialog(
            "Apply new times to " + pendingRetime.value + " pending post(s)?",
            "Every scheduled post on this Page moves to the new slots from now on (same order). Choose Cancel to keep existing times for old posts.",
            "Re-time pending posts",
            onDismiss = {
                pendingRetime.value = null
                onDone()
                onDismiss()
            },
            onConfirm = { retimePendingPosts(snack, container, pageId, onDismiss, onDone) },
        )
        return
    }
    AlertDialog(
        onDismissRequest = onDismiss,
        // PageActions kind 2: Save sends the times, then asks about pending posts.
        confirmButton = {
            PageActions(h1.c1_2(pendingRetime), h1.h1_2(perDay), container, pageId, r1.q_2(times), r1.q_2(days), onDismiss, onDone, snack)
                .invoke(h1.t_2.wrap(currentComposer), 0)
        },
        dismissButton = { TextButton(onClick = onDismiss) { Text("Cancel") } },
        title = { Text("Posting times") },
        text = { PostingTimesEditor(page, times, perDay, days) },
    )
}

/** Short status text for a Page's connection. */
fun connectionStatusLabel(page: JsonObject): String {
    // The checks run in order and the first match wins. A missing conn_state counts as ok, and a
    // missing status counts as not active. For example, status "active" with auto_paused and
    // paused both true gives "Auto-paused".
    if ((JsonKt.string(page, "conn_state") ?: "ok") != "ok") {
        return "Needs connection"
    }
    if ((JsonKt.string(page, "status") ?: "") != "active") {
        return "Reconnect needed"
    }
    if (JsonKt.bool(page, "auto_paused")) {
        return "Auto-paused"
    }
    if (JsonKt.bool(page, "paused")) {
        return "Paused"
    }
    if (JsonKt.bool(page, "selected")) {
        return "Enabled for posting"
    }
    return "Connected"
}

/** Offset of [value] within the range [start, end), counted from either end. */
fun clampedOffset(value: Int, start: Int, end: Int, reversed: Boolean): Int {
    // For an empty or inverted range, reversed gives 0; otherwise it gives end - start, which is
    // zero or negative.
    if (start >= end) {
        return if (reversed) 0 else end - start
    }
    // Traces with start 2 and end 10: forward with value 5 gives 3; reversed with value 5 gives 5,
    // since 8 > 5; reversed with value 9 gives 7.
    if (if (!reversed) start <= value else end - start > value) {
        if (!reversed) {
            return value - start
        }
    } else {
        if (if (reversed) start > value else end - start <= value) {
            return if (!reversed) 0 else end - start
        }
        if (reversed) {
            return value - start
        }
    }
    return value
}

/** Asks the nearest ancestor that can bring children into view to show [node]. */
suspend fun bringIntoView(node: s2.m_2, boundsProvider: () -> Any?) {
    val self = node as t1.q_2
    val attached = self.i.v_3
    // The whole search sits inside this check, so an unattached node makes no request.
    if (attached) {
        if (!attached) {
            p2.a_2.b("visitAncestors called on an unattached node")
        }
        var current: t1.q_2? = self.i.m
        var layoutNode: s2.i0_2? = s2.f_2.x(node)
        var found: t1.q_2? = null
        // The outer loop climbs layout nodes through v(), and the inner loop follows the m chain.
        // Only entries whose k_2 has the 0x80000 bit are searched.
        search@ while (layoutNode != null) {
            // A layout node is skipped whole unless the l of its g entry carries the same bit.
            if (((layoutNode.M.g as t1.q_2).l and 0x80000) != 0) {
                while (current != null) {
                    if ((current.k_2 and 0x80000) != 0) {
                        var candidate: t1.q_2? = current
                        var stack: j1.e_2<t1.q_2>? = null
                        // This is a depth-first search from current that stops at the first x2.a_2
                        // instance, which ends every loop through the search label.
                        while (candidate != null) {
                            if (candidate is x2.a_2) {
                                found = candidate
                                break@search
                            }
                            if ((candidate.k_2 and 0x80000) != 0 && candidate is s2.n_2) {
                                var child: t1.q_2? = candidate.x_3
                                var count = 0
                                // If exactly one child carries the bit, the search descends into
                                // it directly. When several do, the pending candidate and each
                                // further match are pushed onto a stack created with room for 16.
                                while (child != null) {
                                    if ((child.k_2 and 0x80000) != 0) {
                                        count++
                                        if (count == 1) {
                                            candidate = child
                                        } else {
                                            if (stack == null) {
                                                stack = j1.e_2(arrayOfNulls<t1.q_2>(16))
                                            }
                                            if (candidate != null) {
                                                stack.b(candidate)
                                                candidate = null
                                            }
                                            stack.b(child)
                                        }
                                    }
                                    child = child.n
                                }
                                if (count == 1) {
                                    continue
                                }
                            }
                            // Without a single-child descent, the next candidate comes from
                            // s2.f_2.f, which receives the stack; the stack is still null if no
                            // branching occurred.
                            candidate = s2.f_2.f(stack)
                        }
                    }
                    current = current.m
                }
            }
            layoutNode = layoutNode.v()
            // Scanning resumes from the f entry of the next layout node up.
            current = layoutNode?.M?.f as s2.y1_2?
        }
        // No matching ancestor means no request is made.
        val parent = found as x2.a_2? ?: return
        val coordinates = s2.f_2.w(node)
        // boundsProvider is wrapped in a lambda, so the bounds are computed only if parent.i calls
        // it.
        parent.i(coordinates) { boundsProvider() }
    }
}

/** Weekday list as text, or "every day" when none or all are chosen. */
fun daysLabel(days: List<Int>): String {
    val names = listOf("Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat")
    // The size check counts entries, so any list with seven entries reads "every day"; [3, 1]
    // gives "Mon, Wed".
    if (days.isNotEmpty() && days.size != 7) {
        // Numbers outside 0..6 are printed as digits, for example 9 as "9".
        return days.sorted().joinToString(", ") { names.getOrNull(it) ?: it.toString() }
    }
    return "every day"
}

/** Intent for the declared parent activity of [component], or null when it has none. */
fun parentActivityIntent(context: Context, component: ComponentName): Intent? {
    val parentName = parentActivityName(context, component) ?: return null
    val parent = ComponentName(component.packageName, parentName)
    // If the parent declares no parent of its own, makeMainActivity builds an ACTION_MAIN
    // launcher-category intent for it; otherwise a plain intent names the parent component.
    if (parentActivityName(context, parent) == null) {
        return Intent.makeMainActivity(parent)
    }
    return Intent().setComponent(parent)
}

/** Declared parent activity of [component], from the manifest attribute or its meta-data. */
fun parentActivityName(context: Context, component: ComponentName): String? {
    // getActivityInfo throws NameNotFoundException for an unknown component, and nothing here
    // catches it. The flag value depends on whether the SDK level is at least 29.
    val info = context.packageManager
        .getActivityInfo(component, if (Build.VERSION.SDK_INT >= 29) 269222528 else 787072)
    // The manifest attribute takes priority over the meta-data entry.
    val parentName = info.parentActivityName
    if (parentName != null) {
        return parentName
    }
    val metaData = info.metaData ?: return null
    val name = metaData.getString("android.support.PARENT_ACTIVITY") ?: return null
    // A leading dot is resolved against the calling context's package, not the component's:
    // ".Main" in package app.x gives "app.x.Main".
    if (name[0] == '.') {
        return context.packageName + name
    }
    return name
}

/**
 * This function always throws, and its Nothing type lets callers use it after ?: in place of a
 * value.
 */
fun savedStateNotFound(key: String): Nothing {
    throw IllegalArgumentException(
        "No valid saved state was found for the key '" + key +
            "'. It may be missing, null, or not of the expected type. This can occur if the value was saved with a different type or if the saved state was modified unexpectedly."
    )
}

/** [value] rounded to one decimal place. */
fun formatOneDecimal(value: Float): String {
    if (value.isNaN()) {
        return "NaN"
    }
    if (value.isInfinite()) {
        return if (value < 0.0f) "-Infinity" else "Infinity"
    }
    // decimals is always 1, so factor is 10.
    val decimals = max(1, 0)
    val factor = Math.pow(10.0, decimals.toDouble()).toFloat()
    val scaled = value * factor
    val truncated = Math.floor(scaled.toDouble()).toInt()
    // This rounds half up toward positive infinity. For example, 2.26 scales to 22.6, which floors
    // to 22; the remainder 0.6 gives 23, and dividing by 10 gives 2.3. Likewise, -1.25 scales to
    // -12.5, which floors to -13; the remainder 0.5 gives -12, so the result is -1.2.
    val rounded = (if (scaled - truncated >= 0.5f) truncated + 1 else truncated) / factor
    if (decimals > 0) {
        return rounded.toString()
    }
    return rounded.toInt().toString()
}

/** Decimal text as an unsigned int, or null when it is not one or overflows. */
fun parseUIntOrNull(text: String): UInt? {
    v0.t_2.d(10)
    val length = text.length
    if (length == 0) {
        return null
    }
    var result = 0u
    val first = text[0]
    var index: Int
    // Characters below '0' are accepted only as a leading '+' followed by more text, so "-5" and
    // "+" both give null. Any other bad first character fails the digit check below.
    if (first < '0') {
        index = 1
        if (length == 1 || first != '+') {
            return null
        }
    } else {
        index = 0
    }
    // Starts at the limit for radix 36 and is narrowed to radix 10 on first need.
    var limit = 119304647u
    while (index < length) {
        val digit = Character.digit(text[index].code, 10)
        if (digit < 0) {
            return null
        }
        // Example "4294967296": after nine digits the result is 429496729, which exceeds the start
        // limit. The limit then becomes 429496729, which passes. The last step overflows, giving
        // 6, which is less than shifted, so the result is null.
        if (result > limit) {
            if (limit != 119304647u) {
                return null
            }
            limit = UInt.MAX_VALUE / 10u
            if (result > limit) {
                return null
            }
        }
        val shifted = result * 10u
        result = digit.toUInt() + shifted
        // A sum smaller than shifted means the addition wrapped past UInt.MAX_VALUE.
        if (result < shifted) {
            return null
        }
        index++
    }
    return result
}

/** Decimal text as an unsigned long, or null when it is not one or overflows. */
fun String.parseULongOrNull(): ULong? {
    v0.t_2.d(10)
    val length = this.length
    if (length == 0) {
        return null
    }
    val first = this[0]
    var index: Int
    // The sign rules are the same as parseUIntOrNull: only a leading '+' with digits after it is
    // accepted.
    if (first < '0') {
        if (length == 1 || first != '+') {
            return null
        }
        index = 1
    } else {
        index = 0
    }
    val radix = 10uL
    var result = 0uL
    // Starts at the limit for radix 36 and is narrowed to radix 10 on first need.
    var limit = 512409557603043100uL
    while (index < length) {
        val digit = Character.digit(this[index].code, 10)
        if (digit < 0) {
            return null
        }
        // On the first overrun the limit becomes ULong.MAX_VALUE / 10, which is
        // 1844674407370955161. A second overrun means more digits than the type can hold.
        if (result > limit) {
            if (limit != 512409557603043100uL) {
                return null
            }
            limit = ULong.MAX_VALUE / radix
            if (result > limit) {
                return null
            }
        }
        val shifted = result * radix
        result = digit.toUInt().toULong() + shifted
        // The wrap check catches the last digit pushing past ULong.MAX_VALUE, as in
        // "18446744073709551616".
        if (result < shifted) {
            return null
        }
        index++
    }
    return result
}
