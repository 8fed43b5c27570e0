package app.ui7

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer

/**
 * Renders a fixed button label chosen by variant. Any variant outside 0..6 shows "Open queue". The
 * RowScope, Composer and Int arguments are not read.
 */
class ActionButtonContent3(
    val variant: Int,
) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(
        p0: RowScope,
        p1: Composer,
        p2: Int,
    ) {
        when (variant) {
            0 -> Text("Post again where already posted")
            1 -> Text("Retry")
            2 -> Text("Cancel upload")
            3 -> Text("Schedule more")
            4 -> Text("Clear")
            5 -> Text("−")
            6 -> Text("New post")
            else -> Text("Open queue")
        }
    }

    /**
     * Shared instances, one per label, so call sites reuse the same object instead of allocating a
     * new one on each composition.
     */
    companion object {
        @JvmField
        val postAgainButton: Function3<RowScope, Composer, Int, Unit> = ActionButtonContent3(0)

        @JvmField
        val retryButton: Function3<RowScope, Composer, Int, Unit> = ActionButtonContent3(1)

        @JvmField
        val cancelUploadButton: Function3<RowScope, Composer, Int, Unit> = ActionButtonContent3(2)

        @JvmField
        val scheduleMoreButton: Function3<RowScope, Composer, Int, Unit> = ActionButtonContent3(3)

        @JvmField
        val clearButton: Function3<RowScope, Composer, Int, Unit> = ActionButtonContent3(4)

        @JvmField
        val minusButton: Function3<RowScope, Composer, Int, Unit> = ActionButtonContent3(5)

        @JvmField
        val newPostButton: Function3<RowScope, Composer, Int, Unit> = ActionButtonContent3(6)

        @JvmField
        val openQueueButton: Function3<RowScope, Composer, Int, Unit> = ActionButtonContent3(7)
    }
}
