/*
 * Builds the rows of five lazy-list screens from parsed JSON objects: guest entries, account
 * settings, the home dashboard, library videos and a selection review. Each function extends
 * LazyListScope, so it only adds rows, and the order of its item and items calls is the order they
 * appear on screen. Data arrives as a Pair or Triple whose first part is required, while a null
 * later part drops the rows built from it. Mutable states, limits and the selection list pass
 * through unchanged to the row composables, which read and change them.
 */
package app.ui7

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.action.ActionRunner
import app.data.ActionGate
import app.data.SnackController
import json.jsonBool
import json.jsonLong
import json.jsonObject
import json.jsonObjects
import json.jsonString
import rg.w_2

/**
 * Guest screen: the account header, the claim card when there is one, and the entries,
 * followed by a load-more row bound to [limit].
 */
fun LazyListScope.guestEntriesList(
    context: Context,
    actions: ActionRunner,
    claimState: MutableState<String?>,
    inviteState: MutableState<String?>,
    filterState: MutableState<String?>,
    limit: MutableIntState,
    data: Triple<w_2, w_2?, w_2?>
) {
    val (account, entriesPage, claim) = data
    item { GuestProfileHeader(account) }
    // The claimed notice appears only when guestClaimed is present as a string.
    val guestClaimed = jsonString(account, "guestClaimed")
    if (guestClaimed != null) {
        item { GuestClaimedNotice(guestClaimed) }
    }
    // Exactly one of the claim card and the no-claim card is added.
    if (claim != null) {
        item { ClaimCard(claim, account, context, actions, claimState) }
    } else {
        item { NoClaimCard() }
    }
    item { InviteCard(inviteState) }
    item { EntriesFilterBar(filterState, limit) }
    // A null page and a page without entries both give an empty list, so NoEntriesText shows and
    // items(0) adds no rows.
    val entries = entriesPage?.let { jsonObjects(it, "entries") } ?: emptyList()
    if (entries.isEmpty()) {
        item { NoEntriesText() }
    }
    items(entries.size) { index -> GuestEntryRow(entries[index]) }
    // The load-more row is added whether or not a page was loaded.
    item { EntriesLoadMore(entriesPage, limit) }
}

/** Account screen: header, account details, connections, the optional details card and the footer. */
fun LazyListScope.accountSettingsList(
    actions: ActionRunner,
    onOpen: (String) -> Unit,
    accountState: MutableState<String?>,
    gate: ActionGate,
    snack: SnackController,
    extraState: MutableState<String?>,
    data: Triple<w_2, w_2?, w_2?>
) {
    val (account, details, extra) = data
    item { SettingsHeader(actions, onOpen) }
    item { AccountDetailsCard(account, accountState) }
    item { ConnectionsCard(actions) }
    // The details card is the only conditional row here; extra is passed to ExtraCard even when it
    // is null.
    if (details != null) {
        item { DetailsCard(actions, details, snack, gate) }
    }
    item { ExtraCard(extra, extraState) }
    item { SettingsFooter() }
}

/**
 * Home dashboard. Pages without an id cannot be removed, so they are left out of the
 * removable list; the attention card takes precedence over the plain removable-pages card.
 */
fun LazyListScope.dashboardLoadList(
    actions: ActionRunner,
    snack: SnackController,
    onOpen: (String) -> Unit,
    pageRemoval: PageRemovalState,
    gate: ActionGate,
    context: Context,
    data: Triple<w_2, w_2?, w_2?>
) {
    val (account, dashboard, plan) = data
    item { AccountHeader(account) }
    if (jsonBool(account, "mustChangePassword")) {
        item { ChangePasswordCard(actions, snack) }
    }
    // At most one pause banner shows: when both flags are set, publishingPaused wins over
    // globalPause.
    if (jsonBool(account, "publishingPaused")) {
        item { PublishingPausedBanner() }
    } else if (jsonBool(account, "globalPause")) {
        item { GlobalPauseBanner() }
    }
    val hold = jsonString(dashboard, "hold")
    if (hold != null) {
        item { HoldNotice(hold) }
    }
    // The promo card needs both a promo object and its appliesToYou flag to be true.
    jsonObject(account, "promo")?.takeIf { jsonBool(it, "appliesToYou") }?.let { promo ->
        item { PromoCard(dashboard, promo) }
    }
    val broken = jsonObjects(jsonObject(dashboard, "connections"), "broken")
    if (broken.isNotEmpty()) {
        item { BrokenConnectionsCard(broken) }
    }
    item { AccountShortcuts(onOpen, account) }
    val counters = jsonObject(dashboard, "counters")
    item { CountersCard(onOpen, counters) }
    val attention = jsonObject(dashboard, "attention")
    // A missing id or name becomes an empty string, and entries with a blank id are then dropped,
    // e.g. [{id:"7"}, {name:"A"}] keeps only RemovablePage("7", "").
    val removablePages = jsonObjects(dashboard, "removablePages")
        .map { RemovablePage(jsonString(it, "id") ?: "", jsonString(it, "name") ?: "") }
        .filter { it.id.isNotBlank() }
    // A positive attention count shows the attention card, which also receives the removable
    // pages. Only when the count is not positive does a non-empty removable list get its own card,
    // so at most one of the two appears.
    if (jsonLong(attention, "count") > 0L) {
        item { AttentionCard(attention, onOpen, removablePages, pageRemoval) }
    } else if (removablePages.isNotEmpty()) {
        item { RemovablePagesCard(removablePages, pageRemoval) }
    }
    val upcoming = jsonObjects(dashboard, "upcoming")
    item { UpcomingCard(dashboard, upcoming, onOpen, actions) }
    val pages = jsonObjects(dashboard, "pages")
    if (pages.isNotEmpty()) {
        // PagesCard gets the same filtered removable list and removal state as the cards above.
        item { PagesCard(dashboard, pages, onOpen, actions, removablePages, pageRemoval) }
    }
    // Both the plan card and its usage row need a plan, and without one neither appears.
    if (plan != null) {
        item { PlanCard(actions, plan, gate) }
    }
    if (plan != null) {
        item { PlanUsage(plan) }
    }
    item { AppFooter(context) }
}

/** Library videos, one row each, plus a load-more row once the list fills the current [limit]. */
fun LazyListScope.libraryVideosList(
    selectedIds: SnapshotStateList<String>,
    actions: ActionRunner,
    onOpen: (String) -> Unit,
    pageId: String,
    videoState: MutableState<String?>,
    limit: MutableIntState,
    d: w_2
) {
    val videos = jsonObjects(d, "videos")
    items(videos.size) { index ->
        LibraryVideoRow(videos[index], selectedIds, actions, onOpen, pageId, videoState)
    }
    // The load-more row shows only when the list fills the limit. With a limit of 50, 50 videos
    // show it, while 37 hide it because fewer came back than were asked for.
    if (videos.size >= limit.intValue) {
        item { LoadMoreButton(limit) }
    }
}

/** Review of the current selection; the submit card only appears once something is selected. */
fun LazyListScope.selectionReviewList(
    selectedIds: SnapshotStateList<String>,
    reviewState: MutableState<String?>,
    gate: ActionGate,
    actions: ActionRunner,
    snack: SnackController,
    resultState: MutableState<String?>,
    data: Pair<w_2, w_2>
) {
    val (source, target) = data
    item { TargetPicker(target, reviewState, selectedIds) }
    item { SourceVideos(source, selectedIds) }
    // The submit card is added only while at least one id is selected.
    if (selectedIds.isNotEmpty()) {
        item { SubmitSelectionCard(gate, actions, snack, reviewState, selectedIds, resultState) }
    }
}
