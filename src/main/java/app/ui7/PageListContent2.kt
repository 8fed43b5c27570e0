/*
 * Fills a lazy list for a scheduling screen from a list of fetched responses, where element 0
 * supplies "pages" and element 3 supplies "videos". If a date is selected, the list holds only
 * ScheduledContent. Otherwise it holds the selectable videos, page selection, schedule section, a
 * settings item and an action item, plus a summary while a video is preselected. Every item is
 * built from the same constructor state holders.
 */
package app.ui7

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import app.auth3.SettingsItemContent
import app.data.SnackController
import app.files.FileList
import app.network.getArray
import app.network.getObject
import app.screen.AppContainer
import app.state.StateHolder
import kotlinx.serialization.json.JsonObject

internal class PageListContent2(
    private val selectedDate: MutableState<JsonObject?>,
    private val selectVideos: (Any) -> Unit,
    private val client: AppContainer,
    private val selectedPageIds: FileList,
    private val showVideoModal: MutableState<Any?>,
    private val selectedVideos: MutableState<Any?>,
    private val preselectedVideoId: MutableState<Any?>,
    private val pageTypeFilter: FileList,
    private val pageFilterTerm: MutableState<Any?>,
    private val videoTypeFilter: MutableState<Any?>,
    private val sortBy: MutableState<Any?>,
    private val pauseCategory: MutableState<Any?>,
    private val pauseDraft: MutableState<Any?>,
    private val genCategory: MutableState<Any?>,
    private val videoDrafts: StateHolder,
    private val backfillCategory: MutableState<Any?>,
    private val backfillDraftId: FileList,
    private val pauseDate: MutableState<Any?>,
    private val postAccount: MutableState<Any?>,
    private val pullState: MutableState<Any?>,
    private val queueInit: MutableState<Any?>,
    private val pauseHorizon: MutableState<Any?>,
    private val snack: SnackController,
) : (LazyListScope, List<Any?>) -> Unit {
    override fun invoke(scope: LazyListScope, p2: List<Any?>) {
        // p2 needs at least four entries, and entries 0 and 3 must be JsonObjects or the casts
        // throw. Entries 1 and 2 are not read here.
        val pagePickerData = (p2[0] as JsonObject).getArray("pages")
        val videoData = (p2[3] as JsonObject).getArray("videos")
        val scheduledId = selectedDate.value
        // A non-null selectedDate takes over the whole list, so none of the selection or
        // scheduling items are added in that case.
        if (scheduledId != null) {
            scope.item { ScheduledContent(scheduledId, selectVideos, client, selectedPageIds, selectedDate, showVideoModal, 1) }
        } else {
            // This call adds rows to scope directly rather than inside one item, so each video can
            // become its own lazy row.
            SelectableVideoList(scope, selectedPageIds, videoData, selectedVideos, preselectedVideoId)
            scope.item { PageSelectionContent(pageTypeFilter, pagePickerData, pageFilterTerm, client, preselectedVideoId, videoTypeFilter, sortBy) }
            scope.item { ScheduleSection(pauseCategory, pauseDraft, genCategory, preselectedVideoId, videoDrafts, backfillCategory, backfillDraftId, pauseDate, postAccount, pullState, queueInit, 1) }
            // Variant 29 of SettingsItemContent is bound to pauseHorizon.
            scope.item { SettingsItemContent(pauseHorizon, 29)(this) }
            scope.item { LazyItemLambda(snack, selectedPageIds, pageTypeFilter, client, backfillDraftId, pauseDate, postAccount, pauseDraft, pauseCategory, pauseHorizon, pageFilterTerm, showVideoModal, sortBy, videoTypeFilter, genCategory, videoDrafts, backfillCategory, queueInit, pullState, preselectedVideoId) }
            (preselectedVideoId.value as JsonObject?)?.let { addMods ->
                val audienceData = addMods.getObject("tokens")
                // The summary is added only when preselectedVideoId holds a JsonObject. The
                // "tokens" object is read from that value, and selectedDate is passed along with
                // the shared state.
                scope.item { ScheduleSummary(addMods, audienceData, snack, client, pageTypeFilter, selectedPageIds, backfillDraftId, pauseDate, postAccount, pauseDraft, pauseCategory, pauseHorizon, pageFilterTerm, showVideoModal, sortBy, videoTypeFilter, genCategory, videoDrafts, backfillCategory, queueInit, pullState, selectedDate, 1) }
            }
        }
    }
}
