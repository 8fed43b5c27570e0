package app.screen

import me.HttpError
import app.upload.ReelRow

// Marks a row as skipped or failed; known server codes are not retryable.
class PageEventMapper(
    private val skipped: Boolean,
    private val error: HttpError,
) : (ReelRow) -> ReelRow {
    /**
     * Only the four listed error codes make a row non-retryable. Any other code stays retryable,
     * whether the row is skipped or failed.
     */
    override fun invoke(r: ReelRow): ReelRow = r.copy(
        state = if (skipped) "skipped" else "failed",
        error = error.message,
        retry = error.code !in listOf(
            "duplicate_inflight",
            "too_large",
            "page_paused",
            "page_not_usable",
        ),
    )
}
