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
}
