/*
 * Supplies fixed button labels as composable row content. Each instance keeps a variant number,
 * and when Compose invokes it with the row scope and composer it draws the one text label for that
 * variant. The companion holds one shared instance for each variant from 0 to 7.
 */
package app.ui7

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import material.TextElements

class ActionButtonContent3(
    val variant: Int,
) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(
        p0: RowScope,
        p1: Composer,
        p2: Int,
    ) {
        // Variants 0 to 6 each have their own label. Any other value, including 7, a negative
        // number or a larger one, falls to the else branch and shows the queue label.
        when (variant) {
            0 -> Text("Post again where already posted", p1)
            1 -> Text("Retry", p1)
            2 -> Text("Cancel upload", p1)
            3 -> Text("Schedule more", p1)
            4 -> Text("Clear", p1)
            5 -> Text("−", p1)
            6 -> Text("New post", p1)
            else -> Text("Open queue", p1)
        }
    }

    companion object {
        @JvmField
        val postAgainButton = ActionButtonContent3(0)

        @JvmField
        val retryButton = ActionButtonContent3(1)

        @JvmField
        val cancelUploadButton = ActionButtonContent3(2)

        @JvmField
        val scheduleMoreButton = ActionButtonContent3(3)

        @JvmField
        val clearButton = ActionButtonContent3(4)

        @JvmField
        val minusButton = ActionButtonContent3(5)

        @JvmField
        val newPostButton = ActionButtonContent3(6)

        @JvmField
        val openQueueButton = ActionButtonContent3(7)
    }
}

/** material3 Text(text) drawn with the composer that invoke receives. */
private fun Text(text: String, composer: Composer) =
    TextElements.text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
