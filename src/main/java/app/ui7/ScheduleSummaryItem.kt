/*
 * Draws a one-line summary for a lazy-list item, picked by variant. Variant 0 shows the formatted
 * row count and the timezone. Any other variant compares data's "valid" count with the row total.
 * A missing timezone is shown as an empty string because of orEmpty.
 */
package app.ui7

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import json.long
import json.stringOrNull
import kotlinx.serialization.json.JsonObject
import ui.coloredText
import ui.formatCount
import ui.hintText

internal class ScheduleSummaryItem(
    private val variant: Int,
    private val data: JsonObject,
    private val rows: ArrayList<*>
) {

    @Composable
    fun drawContent(scope: LazyItemScope) {
        when (variant) {
            0 -> {
                val postsLabel = formatCount(rows.size.toLong())
                val timezone = data.stringOrNull("timezone").orEmpty()
                coloredText("$postsLabel posts this month · times in $timezone")
            }
            else -> {
                // With valid 8 and 10 rows, the hint reads "8 of 10 rows can be scheduled (times
                // in …)".
                val valid = data.long("valid")
                val size = rows.size
                val timezone = data.stringOrNull("timezone").orEmpty()
                hintText("$valid of $size rows can be scheduled (times in $timezone). Rows with an error or a duplicate are skipped.")
            }
        }
    }

}
