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

    /** A Page (kind 11, "page/{id}") as app/nav/NavRouteContent.java calls it: [ProfilePageNav]; what it opens goes to [go]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun ScheduleEditScreen(changed: Int, composer: androidx.compose.runtime.Composer, api: app.screen.AppContainer, pageId: String, go: Function1<*, *>) =
        app.ui.composeWith(composer) { ProfilePageNav(api, pageId) { route -> (go as (Any?) -> Any?).invoke(route) } }
}
