package app.gardevel.ui

/**
 * The class ScheduleScreens that callers name: an R8 holder of static functions, here the saved
 * state reader's error (androidx.savedstate keyOrValueNotFoundError) that CloudFiles' Bundle
 * getters throw.
 */
object ScheduleScreens {
    /** Throws for a saved-state [key] that is missing, null or of another type. */
    @JvmStatic
    fun throwMissingSavedState(key: String): Nothing =
        throw IllegalArgumentException(
            "No valid saved state was found for the key '$key'. It may be missing, null, or not of the expected type. " +
                "This can occur if the value was saved with a different type or if the saved state was modified unexpectedly."
        )

    /** The top-level [app.gardevel.ui.connectionStatusLabel] of ScheduleScreens.kt, as InsightsContent and PromoSection call it. */
    @JvmStatic
    fun connectionStatusLabel(page: kotlinx.serialization.json.JsonObject): String = app.gardevel.ui.connectionStatusLabel(page)

    /** The weekdays as text ([daysLabel]), as the schedule sections and PlaceholderContent's day chips call it. */
    @JvmStatic
    fun describeDays(days: List<Int>): String = daysLabel(days)

    /** [QueueSafetyCard] under the name ToggleButtonContent (mode 0) gives it. */
    @androidx.compose.runtime.Composable
    @JvmStatic
    fun showQueueSafety(api: app.screen.AppContainer, label: String, status: kotlinx.serialization.json.JsonObject, onAction: () -> Any?) =
        QueueSafetyCard(api, label, status) { onAction() }

    /** [PublishingConnectionCard] under the name ToggleButtonContent (its other modes) gives it. */
    @androidx.compose.runtime.Composable
    @JvmStatic
    fun showPublishingConnection(api: app.screen.AppContainer, label: String, status: kotlinx.serialization.json.JsonObject, onAction: () -> Any?) =
        PublishingConnectionCard(api, label, status) { onAction() }

    /** [ReelDetailDialog] under the name ActionButtonContent2 (mode 0, its restart) gives it. */
    @JvmStatic
    fun showDeleteReelDialog(
        api: app.screen.AppContainer, pageId: String, reel: kotlinx.serialization.json.JsonObject,
        onDismiss: rf.a_2, onDeleted: rf.a_2, composer: androidx.compose.runtime.Composer, changed: Int,
    ) = app.ui.composeWith(composer) { ReelDetailDialog(api, pageId, reel, { onDismiss() }, { onDeleted() }) }

    /** [PostingTimesDialog] under the name ActionButtonContent2 (modes 1 and 2) gives it. */
    @JvmStatic
    fun showPostingTimes(
        api: app.screen.AppContainer, pageId: String, page: kotlinx.serialization.json.JsonObject,
        onDismiss: rf.a_2, onDone: rf.a_2, composer: androidx.compose.runtime.Composer, changed: Int,
    ) = app.ui.composeWith(composer) { PostingTimesDialog(api, pageId, page, { onDismiss() }, { onDone() }) }

    /** [MissedPostsDialog], the third dialog of that form, under the name ActionButtonContent2 (other modes) gives it. */
    @JvmStatic
    fun showAnalyticsSection(
        api: app.screen.AppContainer, pageId: String, page: kotlinx.serialization.json.JsonObject,
        onDismiss: rf.a_2, onDone: rf.a_2, composer: androidx.compose.runtime.Composer, changed: Int,
    ) = app.ui.composeWith(composer) { MissedPostsDialog(api, pageId, page, { onDismiss() }, { onDone() }) }

    /** [PageManageTab] (the Page's removal) under the name ScreenActionLambda (variant 1) gives it. */
    @JvmStatic
    fun showRemovePageDialog(changed: Int, composer: androidx.compose.runtime.Composer, api: app.screen.AppContainer, pageId: String, go: (String) -> Unit) =
        app.ui.composeWith(composer) { PageManageTab(api, pageId, go) }

    /** [PageOverviewTab] (the Page's post counts) under the name ScreenActionLambda (variant 2) gives it. */
    @JvmStatic
    fun showPostsSection(changed: Int, composer: androidx.compose.runtime.Composer, api: app.screen.AppContainer, pageId: String, go: (String) -> Unit) =
        app.ui.composeWith(composer) { PageOverviewTab(api, pageId, go) }

    /** [ProfilePageNav] (the Page's tabs) under the name ScreenActionLambda (variant 3) gives it. */
    @JvmStatic
    fun showPageTabs(changed: Int, composer: androidx.compose.runtime.Composer, api: app.screen.AppContainer, pageId: String, go: (String) -> Unit) =
        app.ui.composeWith(composer) { ProfilePageNav(api, pageId, go) }

    /** [PageAnalyticsTab] (the Page's Reels) under the name ScreenActionLambda (variant 4) gives it. */
    @JvmStatic
    fun showVideosSection(changed: Int, composer: androidx.compose.runtime.Composer, api: app.screen.AppContainer, pageId: String, go: (String) -> Unit) =
        app.ui.composeWith(composer) { PageAnalyticsTab(api, pageId, go) }
    /** A Page (kind 11, "page/{id}") as app/nav/NavRouteContent.java calls it: [ProfilePageNav]; what it opens goes to [go]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun ScheduleEditScreen(changed: Int, composer: androidx.compose.runtime.Composer, api: app.screen.AppContainer, pageId: String, go: Function1<*, *>) =
        app.ui.composeWith(composer) { ProfilePageNav(api, pageId) { route -> (go as (Any?) -> Any?).invoke(route) } }

    /** [PagesList], ScheduleScreens.kt's screen over a session and a route callback, as app/auth3/ActionDispatcher.java (kind 11, its restart) calls it. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun showNoPagesState(api: app.screen.AppContainer, go: Function1<*, *>, composer: androidx.compose.runtime.Composer, changed: Int) =
        app.ui.composeWith(composer) { PagesList(api) { id -> (go as (Any?) -> Any?).invoke(id) } }
}
