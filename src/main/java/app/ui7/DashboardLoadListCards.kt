/*
 * Draws the dashboard's cards and the rows of the guest, settings, library and selection lists.
 * Each card is a thin wrapper over UiWidgets, ScreenComponents or a content block
 * (InsightsContent, OverviewSections, PromoSection) that reads a w_2 record. A missing record
 * becomes an empty w_2 so the block still gets one. Navigation goes out through onOpen as route
 * strings such as "post/{id}". List interactions write only into the MutableState, MutableIntState
 * or SnapshotStateList the caller passes in, so the caller owns that state and acts on it.
 */
package app.ui7

import android.content.Context
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.platform.LocalContext
import app.action.ActionRunner
import app.data.ActionGate
import app.data.SnackController
import app.data.UiWidgets
import app.gardevel.ui.RemovePageDialog
import app.screen.AppContainer
import app.screen.PostRepository
import app.screens.DetailBody
import app.screens.ScreenComponents
import app.util.rememberRefreshState
import com.torveren.app.TorveRenApp
import h1.t_2
import json.jsonLong
import json.jsonObject
import json.jsonString
import rg.w_2

/*
 * The cards and rows that app/ui7/DashboardLoadList.kt's lists call. The dashboard's hand on to the
 * content blocks of the same
 * parts (the greeting, wallet alert and wallet, "Today" counts, pause banners, promo, unreachable
 * Pages, upcoming posts, library and followers); `actions` is the screen's reload. The other
 * lists' (guest, account settings, library, selection review) are drawn by nothing: each shows its
 * record's fields and sets the states it is handed.
 */

/** The dashboard's Page removal: PostRepository (a remove call and its running flag). */
typealias PageRemovalState = PostRepository

/**
 * Reads the container from the application context; the cast throws if that context is not the
 * app's own application class.
 */
@Composable
private fun container(): AppContainer = (LocalContext.current.applicationContext as TorveRenApp).container

/** Draws a content block (a compiled lambda of receiver, composer and changed flags). */
@Composable
private fun block(content: (Any?, Any?, Any?) -> Any?) {
    // The block gets a null receiver, the current composer wrapped as t_2, and 0 for its changed
    // flags.
    content(null, t_2.wrap(currentComposer), 0)
}

/**
 * Takes the first present field of title, name, displayName and username; for example
 * {"username":"demo"} gives "demo", and a null record or one with none of the fields gives "".
 */
private fun title(record: w_2?): String =
    jsonString(record, "title") ?: jsonString(record, "name") ?: jsonString(record, "displayName") ?: jsonString(record, "username") ?: ""

@Composable
fun AccountHeader(account: w_2) = block(InsightsContent(account, 12))

@Composable
fun ChangePasswordCard(actions: ActionRunner, snack: SnackController) =
    ScreenComponents.TemporaryPasswordDialog(container()) { actions() }

@Composable
fun LazyItemScope.PublishingPausedBanner() = ActionButtonContent4.pausedAccountNotice(this)

@Composable
fun LazyItemScope.GlobalPauseBanner() = ActionButtonContent4.pausedTemporarilyNotice(this)

@Composable
fun HoldNotice(hold: String) = UiWidgets.warningBanner(hold)

@Composable
fun PromoCard(dashboard: w_2?, promo: w_2) {
    // A null dashboard is replaced by an empty record before the promo block is drawn through its
    // b method.
    PromoSection(dashboard ?: w_2(emptyMap()), promo, 0).b(null, t_2.wrap(currentComposer), 0)
}

/**
 * A record with no title field adds an empty name, so two such records give "Not connected: , ".
 */
@Composable
fun BrokenConnectionsCard(broken: List<w_2>) =
    UiWidgets.warningBanner("Not connected: " + broken.joinToString(", ") { title(it) })

/** The wallet alert and the wallet, from the account's tokens; the alert's button opens its route. */
@Composable
fun AccountShortcuts(onOpen: (String) -> Unit, account: w_2) {
    // The route arrives untyped and is cast to String, so a non-String value would throw
    // ClassCastException.
    block(OverviewSections(0, { onOpen(it as String) }, account))
    // The wallet reads the account's "tokens" object, or an empty record when the account has
    // none.
    UiWidgets.SectionCard { block(InsightsContent(jsonObject(account, "tokens") ?: w_2(emptyMap()), 14)) }
}

@Composable
fun CountersCard(onOpen: (String) -> Unit, counters: w_2?) =
    block(OverviewSections(2, { onOpen(it as String) }, counters ?: w_2(emptyMap())))

@Composable
fun AttentionCard(attention: w_2?, onOpen: (String) -> Unit, removablePages: List<RemovablePage>, pageRemoval: PageRemovalState) {
    UiWidgets.SectionCard("Needs attention") {
        // attention may be null; the count comes from jsonLong over its "count" field and is
        // formatted by formatCount.
        UiWidgets.NoteText(UiWidgets.formatCount(jsonLong(attention, "count")) + " with something to look at")
        // The removal dialog is composed only when there is at least one Page to remove.
        if (removablePages.isNotEmpty()) RemovePageDialog(pageRemoval, removablePages)
        TextButton(onClick = { onOpen("attention") }, content = ActionButtonContent4.openNeedsAttentionButton)
    }
}

/**
 * The list is copied into a new ArrayList, so the content holds its own list rather than the
 * caller's.
 */
@Composable
fun RemovablePagesCard(removablePages: List<RemovablePage>, pageRemoval: PageRemovalState) =
    UiWidgets.SectionCard(content = UnreachablePagesContent(ArrayList(removablePages), pageRemoval).SectionContent)

@Composable
fun UpcomingCard(dashboard: w_2?, upcoming: List<w_2>, onOpen: (String) -> Unit, actions: ActionRunner) {
    UiWidgets.SectionCard("Upcoming posts") {
        for (post in upcoming) {
            // A tap opens post/{id}; a post without an id does nothing.
            ScreenComponents.DetailCard(post) { jsonString(post, "id")?.let { onOpen("post/$it") } }
        }
        TextButton(onClick = { onOpen("publish") }, content = ActionButtonContent4.openQueueButton)
    }
}

@Composable
fun PagesCard(
    dashboard: w_2?, pages: List<w_2>, onOpen: (String) -> Unit, actions: ActionRunner,
    removablePages: List<RemovablePage>, pageRemoval: PageRemovalState,
) {
    UiWidgets.SectionCard("Your Pages") {
        for (page in pages) {
            // Same rule as the posts: page/{id}, or nothing when the Page has no id.
            TextButton(onClick = { jsonString(page, "id")?.let { onOpen("page/$it") } }) { Text(title(page)) }
        }
        if (removablePages.isNotEmpty()) RemovePageDialog(pageRemoval, removablePages)
    }
}

/** The overview's followers card; Refresh followers queues a new count, then the dashboard loads again. */
@Composable
fun PlanCard(actions: ActionRunner, plan: w_2, gate: ActionGate) {
    val container = container()
    // The refresh state is remembered over the container and its completion reruns actions, so a
    // finished refresh reloads the dashboard.
    val refresh = rememberRefreshState(container) { actions() }
    ScreenComponents.FollowersCard(container, plan) { refresh.refresh() }
}

/** The overview's library block. */
@Composable
fun PlanUsage(plan: w_2) = block(InsightsContent(plan, 11))

/**
 * versionName can be null, in which case the note shows empty text.
 */
@Composable
fun AppFooter(context: Context) =
    UiWidgets.NoteText(context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: "")

@Composable
fun GuestProfileHeader(account: w_2) = Text(title(account), style = MaterialTheme.typography.titleMedium)

@Composable
fun GuestClaimedNotice(guestClaimed: String) = UiWidgets.NoteText(guestClaimed)

@Composable
fun ClaimCard(claim: w_2, account: w_2, context: Context, actions: ActionRunner, claimState: MutableState<String?>) {
    UiWidgets.SectionCard(title(claim)) {
        DetailBody(claim)
        // Stores the claim's id, or null when it has none, for the caller to act on; nothing is
        // sent from here.
        TextButton(onClick = { claimState.value = jsonString(claim, "id") }) { Text("Claim") }
    }
}

@Composable
fun NoClaimCard() = UiWidgets.NoteText("No claim")

/**
 * An empty string rather than null marks that an invite was asked for.
 */
@Composable
fun InviteCard(inviteState: MutableState<String?>) =
    TextButton(onClick = { inviteState.value = "" }) { Text("Invite") }

/**
 * A null filter shows as an empty field, and each edit replaces the filter with the field's whole
 * text.
 */
@Composable
fun EntriesFilterBar(filterState: MutableState<String?>, limit: MutableIntState) =
    OutlinedTextField(filterState.value ?: "", { filterState.value = it })

@Composable
fun NoEntriesText() = UiWidgets.NoteText("No entries")

@Composable
fun GuestEntryRow(entry: w_2) = DetailBody(entry)

@Composable
fun EntriesLoadMore(entriesPage: w_2?, limit: MutableIntState) = LoadMoreButton(limit)

@Composable
fun SettingsHeader(actions: ActionRunner, onOpen: (String) -> Unit) =
    Text("Settings", style = MaterialTheme.typography.titleMedium)

@Composable
fun AccountDetailsCard(account: w_2, accountState: MutableState<String?>) =
    UiWidgets.SectionCard(title(account), onClick = { accountState.value = jsonString(account, "id") }) { DetailBody(account) }

@Composable
fun ConnectionsCard(actions: ActionRunner) = Unit

@Composable
fun DetailsCard(actions: ActionRunner, details: w_2, snack: SnackController, gate: ActionGate) =
    UiWidgets.SectionCard(title(details)) { DetailBody(details) }

@Composable
fun ExtraCard(extra: w_2?, extraState: MutableState<String?>) {
    // Nothing is drawn when there is no extra record.
    if (extra != null) UiWidgets.SectionCard(title(extra), onClick = { extraState.value = jsonString(extra, "id") }) { DetailBody(extra) }
}

@Composable
fun SettingsFooter() = Unit

@Composable
fun LibraryVideoRow(
    video: w_2, selectedIds: SnapshotStateList<String>, actions: ActionRunner, onOpen: (String) -> Unit,
    pageId: String, videoState: MutableState<String?>,
) {
    // A video without an id uses "", so all such videos share one selection entry.
    val id = jsonString(video, "id") ?: ""
    Row {
        // The box is checked while the id is in selectedIds; unchecking removes only the first
        // matching entry.
        Checkbox(id in selectedIds, { if (it) selectedIds.add(id) else selectedIds.remove(id) })
        UiWidgets.SectionCard(onClick = { videoState.value = id }) { DetailBody(video) }
    }
}

/**
 * Each press raises the limit by 50, for example from 50 to 100.
 */
@Composable
fun LoadMoreButton(limit: MutableIntState) =
    TextButton(onClick = { limit.intValue += 50 }) { Text("Load more") }

@Composable
fun TargetPicker(target: w_2, reviewState: MutableState<String?>, selectedIds: SnapshotStateList<String>) =
    UiWidgets.SectionCard(title(target), onClick = { reviewState.value = jsonString(target, "id") }) { DetailBody(target) }

/**
 * Shows the number of selected ids, then " / ", then the source's title.
 */
@Composable
fun SourceVideos(source: w_2, selectedIds: SnapshotStateList<String>) =
    UiWidgets.NoteText(UiWidgets.formatCount(selectedIds.size.toLong()) + " / " + title(source))

/**
 * Submit writes the selected ids joined by commas into resultState, so ["a","b"] gives "a,b" and
 * an empty selection gives "".
 */
@Composable
fun SubmitSelectionCard(
    gate: ActionGate, actions: ActionRunner, snack: SnackController, reviewState: MutableState<String?>,
    selectedIds: SnapshotStateList<String>, resultState: MutableState<String?>,
) = TextButton(onClick = { resultState.value = selectedIds.joinToString(",") }) { Text("Submit") }
