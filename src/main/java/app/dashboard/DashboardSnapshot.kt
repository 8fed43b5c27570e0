package app.dashboard

/** Values shown by the dashboard widget. */
data class DashboardSnapshot(
    val signedIn: Boolean,
    val tokens: Long?,
    val scheduledToday: Long?,
    val publishedToday: Long?,
    val at: Long,   // epoch millis of the snapshot; 0 hides the "Updated" line
) {
    /**
     * Prints every field under the short name Snap, including the raw millis in at.
     */
    override fun toString(): String =
        "Snap(signedIn=$signedIn, tokens=$tokens, scheduledToday=$scheduledToday, " +
            "publishedToday=$publishedToday, at=$at)"
}
