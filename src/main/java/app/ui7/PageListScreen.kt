/*
 * Fills a lazy list from loaded JSON and has two modes, fixed by which public constructor built
 * the instance. Case 0 takes a single page object, adds one row per entry in its "items" list, and
 * adds a footer item when the page has a "next" value. Every other case takes a pair made of an
 * overview object and an optional per-page object. It adds a fixed run of cards, an optional
 * report section and a settings item. After those come an empty placeholder or one row per
 * per-page item. Each piece of content is wrapped in a ComposableLambda with its own constant key,
 * and items appear in the order they are added.
 */
package app.ui7

import android.content.Context
import app.action.LazyListScope
import app.auth3.SettingsItemContent
import app.common.SharedListContent
import p1.d_2 as ComposableLambda
import app.data.ListPager
import app.data.ScheduleStore
import app.repository.Repository
import app.sheets.ParticipantsSheet
import core.Pair2
import core.UnitValue
import functions.Function2
import json.JsonObject
import jsonutil.getList
import jsonutil.getString
import listutil.EmptyItems
import app.ui7.PageListState as MutableState

/* Fills a lazy list. Case 0 shows one loaded page of items plus a footer when a next page exists;
   case 1 shows the overview cards followed by the per-page items. */
class PageListScreen private constructor(
    @JvmField val case: Int,
    @JvmField val perPage: MutableState,
    @JvmField val repository: Repository,
    @JvmField val listPager: ListPager,
    @JvmField val scheduleStore: ScheduleStore,
    @JvmField val perPageState: MutableState,
    @JvmField val localContext: Context,
) : Function2 {

    /**
     * This constructor builds case 1. It takes the same parameter types as the case 0 constructor
     * in a different order, and that order alone decides which mode an instance gets.
     */
    constructor(
        perPage: MutableState,
        repository: Repository,
        listPager: ListPager,
        scheduleStore: ScheduleStore,
        perPageState: MutableState,
        localContext: Context,
    ) : this(1, perPage, repository, listPager, scheduleStore, perPageState, localContext)

    /**
     * This constructor builds case 0. Note that listPager comes first here and perPage comes
     * fifth.
     */
    constructor(
        listPager: ListPager,
        repository: Repository,
        scheduleStore: ScheduleStore,
        localContext: Context,
        perPage: MutableState,
        perPageState: MutableState,
    ) : this(0, perPage, repository, listPager, scheduleStore, perPageState, localContext)

    override fun invoke(receiver: Any?, result: Any?): Any? {
        val scope = receiver as LazyListScope
        // The else branch handles every case other than 0, not just case 1.
        return when (case) {
            0 -> {
                val page = result as JsonObject
                val items = page.getList("items")
                val size = items.size
                val itemContent = PageItemsContent(items, listPager, repository, scheduleStore, localContext, perPage)
                // The row count equals the size of the items list, so an empty page adds no rows.
                LazyListScope.items(scope, size, ComposableLambda(449364658, itemContent, true))
                val next = page.getString("next")
                // When "next" is absent, no footer is added and the list ends after the last row.
                if (next != null) {
                    val nextPageContent = SharedListContent(8, next, perPageState)
                    LazyListScope.item(scope, ComposableLambda(-90332869, nextPageContent, true))
                }
                UnitValue.INSTANCE
            }
            else -> {
                val pair = result as Pair2
                val pages = pair.first as JsonObject
                // The second value may be null. That case is handled below by falling back to an
                // empty list.
                val perPageData = pair.second as JsonObject?
                val perPageSettings = SettingsItemContent(perPage, 5)
                // The calls below add items in the order they appear, so moving a call moves its
                // card on screen.
                LazyListScope.item(scope, ComposableLambda(1551168146, perPageSettings, true))
                val banner = UpdateBanner(repository, 2)
                LazyListScope.item(scope, ComposableLambda(-242983863, banner, true))
                val insights = InsightsContent(pages, 15)
                LazyListScope.item(scope, ComposableLambda(-50052662, insights, true))
                val dashboard = DashboardContent(repository, pages, scheduleStore, listPager, 6)
                LazyListScope.item(scope, ComposableLambda(142878539, dashboard, true))
                val sharedContent = SharedListContent(7, repository, perPage)
                LazyListScope.item(scope, ComposableLambda(335809740, sharedContent, true))
                val breakdown = pages.getList("perPage")
                // The report card appears only when the overview has at least one "perPage" entry.
                if (breakdown.isNotEmpty()) {
                    val report = ReportSectionContent(2, breakdown)
                    LazyListScope.item(scope, ComposableLambda(65064045, report, true))
                }
                val stateSettings = SettingsItemContent(perPageState, 6)
                LazyListScope.item(scope, ComposableLambda(528740941, stateSettings, true))
                // Only a null per-page object falls back to EmptyItems. Otherwise whatever getList
                // returns is used.
                val items: List<*> = perPageData?.getList("items") ?: EmptyItems.INSTANCE
                // With no items, the placeholder is added and the items call below adds zero rows.
                // For example, a null per-page object gives one placeholder and no rows.
                if (items.isEmpty()) {
                    LazyListScope.item(scope, PageListDefaults.emptyItem)
                }
                val size = items.size
                val rows = ParticipantsSheet(2, items, localContext)
                // This adds one row per item, and ParticipantsSheet reads the item list and
                // context passed to it.
                LazyListScope.items(scope, size, ComposableLambda(1211836507, rows, true))
                UnitValue.INSTANCE
            }
        }
    }
}
