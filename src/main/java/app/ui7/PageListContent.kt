/*
 * Fills a list scope from the current pages state. With no pages, it adds four fixed entries,
 * VideoSection, ChooserLabelContent, PagesSection3 and DashboardContent, which share the
 * selection, filter, gate, list state and upload manager. Otherwise it adds one
 * ReelProgressSection header, then passes the page count and a PageListItem to o.
 */
package app.ui7

import app.dashboard.DashboardContent
import android.content.Context
import app.screen.AppContainer
import app.upload.UploadManager
import app.data.ActionGate
import app.nav.PageListItem

/** LazyColumn content: empty-state items, or a header item plus one item per list entry. */
class PageListContent(
    private val pages: h1.c1_2<List<app.upload.ReelRow>>, private val scanLauncher: e.h_2<*>,
    private val selected: h1.c1_2<app.upload.PickedFile?>, private val filter: h1.c1_2<Any?>,
    private val tracker: AppContainer, private val actions: ActionGate,
    private val listState: r1.q_2<String>, private val listScope: UploadManager,
    private val showHeader: Boolean, private val context: Context) : Function1<Any?, Any?> {
    override fun invoke(scopeArg: Any?): Any? {
        val scope = scopeArg as f0.i_2
        // An empty list in pages.value selects the empty-state branch, and any other content
        // selects the header-plus-rows branch; a value that is not a List throws
        // ClassCastException.
        if ((pages.value as List<*>).isEmpty()) {
            val empty = scanLauncher
            val emptySelection = selected
            f0.i_2.n(scope, p1.d_2(-240407125, VideoSection(empty, emptySelection, 1), true))
            val filterLabel = filter
            f0.i_2.n(scope, p1.d_2(-1170602668, ChooserLabelContent(filterLabel, 3), true))
            // These locals only rename fields; listState and actions reach both PagesSection3 and
            // DashboardContent.
            val pageActions = listState
            val inputPanel = actions
            val warnings = tracker
            f0.i_2.n(scope, p1.d_2(-885466765, PagesSection3(warnings, inputPanel, pageActions, 1), true))
            val reelIntents = listScope
            f0.i_2.n(scope, p1.d_2(-600330862,
                DashboardContent(pageActions, inputPanel, reelIntents, emptySelection, filterLabel, 6), true))
        } else {
            val selectedByPage = showHeader
            val updateNote = listScope
            val reel = selected
            val cardLabel = filter
            val log = listState
            f0.i_2.n(scope, p1.d_2(-2073159102,
                ReelProgressSection(reel, pages, selectedByPage, updateNote, cardLabel, log, 1), true))
            val size = (pages.value as List<*>).size
            // The count is the page list size read again from pages.value, so 5 rows give 5, and a
            // single PageListItem built with code 3, pages and context is passed with it.
            f0.i_2.o(scope, size, p1.d_2(1923063001, PageListItem(3, pages, context), true))
        }
        return Unit
    }
}
