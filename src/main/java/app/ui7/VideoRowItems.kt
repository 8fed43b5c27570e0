/*
 * Draws one entry of a video list from the shared items list, taking the position from index. Kind
 * 0 puts the item in an otherwise empty SectionCard holding an AttemptRow of kind 0. Every other
 * kind builds an itemRow from the item's fields, with an AttemptRow of kind 1.
 */
package app.ui7

import app.data.UiWidgets
import app.json.isTrue
import app.json.long
import app.json.string
import h1.t_2
import rf.g_2
import rg.w_2

class VideoRowItems(
    private val kind: Int,
    private val items: ArrayList<w_2>,
) : g_2 {
    override fun h(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        when (this.kind) {
            0 -> kotlin.run {
                // index must be a Number within items' bounds; a position past the end throws
                // IndexOutOfBoundsException.
                val position = (index as Number).toInt()
                val c = composer as t_2
                UiWidgets.SectionCard(
                    null,
                    null,
                    null,
                    null,
                    AttemptRow(items[position], 0),
                    c,
                    24576,
                    15
                )
            }

            else -> kotlin.run {
                val position = (index as Number).toInt()
                val c = composer as t_2
                val item = items[position]
                // The target is "page_name", falling back to "page" and then to an empty string.
                // For example, row 4, video "a" and only page "p" give "Row 4: a → p".
                val title =
                    "Row " + item.long("row") + ": " + (item.string("video") ?: "") + " → " + (item.string("page_name")
                        ?: (item.string("page") ?: ""))
                // An "error" string replaces the whole subtitle. Otherwise the subtitle is
                // "local_time", plus " · duplicate – skipped" when "duplicate" is true.
                val sub =
                    item.string("error") ?: ((item.string("local_time") ?: "") + if (item.isTrue("duplicate")) " · duplicate – skipped" else "")
                UiWidgets.itemRow(title, sub, null, null, AttemptRow(item, 1), c, 24576, 12)
            }
        }
        return Unit
    }
}
