/*
 * Renders one of several report pieces from a shared list of JSON objects, with caseIndex choosing
 * the piece: a reconnect warning, per-page metric rows, a card that wraps those rows, counted
 * headings, or per-page status rows. The card case builds a second instance with case 1 over the
 * same list, so the card shows exactly the rows case 1 would render on its own.
 */
package app.ui7

import androidx.compose.runtime.Composable
import app.data.UiWidgets
import app.json.jsonBool
import app.json.jsonObject
import app.json.jsonString
import app.ui.vb_2
import k2.c_2
import kotlinx.serialization.json.JsonObject

class ReportSectionContent(
    private val caseIndex: Int,
    private val items: ArrayList<JsonObject>,
) : @Composable (Any?) -> Unit {

    @Composable
    override fun invoke(scope: Any?) {
        when (caseIndex) {
            0 -> UiWidgets.warningBanner(
                items.size.toString() + " Facebook profile(s) stopped working – reconnect them in Connections."
            )
            // Only the first 30 pages are shown, and each title prefers name, then pageName, then
            // an empty string.
            1 -> for (page in items.take(30)) {
                val name = jsonString(page, "pageName") ?: ""
                val nm = jsonString(page, "name")
                val title = nm ?: name

                // Only the metric entries are listed
                val vals = page.entries
                    .filter { entry ->
                        entry.key in listOf(
                            "views", "viewers", "engagements", "followers"
                        )
                    }

                // Entries keep the object's own order, so a page with views 12 and followers 3
                // yields "views 12 · followers 3", and a page with none of the four keys gets an
                // empty detail text.
                val formatted = vals.joinToString(" · ") { (k, v) ->
                    "$k $v"
                }

                UiWidgets.infoRow(title, formatted)
            }
            2 -> UiWidgets.SectionCard("Per Page", content = ReportSectionContent(1, items))
            3 -> c_2.h("Rules (" + items.size + ")", style = vb_2.a.current.h)
            4 -> {
                val k = items
                for (page in k.take(10)) {
                    // Messages are tried in this order: an expired token, then a missing
                    // access.ok, then a rate-limited state, then the error text. Otherwise the
                    // state is shown with underscores turned to spaces, so in_progress shows as
                    // "in progress".
                    val message = if (jsonBool(page, "tokenExpired")) {
                        "Facebook login expired – reconnect in Connections."
                    } else if (!jsonBool(jsonObject(page, "access"), "ok")) {
                        "Insights permission missing – reconnect and allow everything."
                    } else {
                        when (jsonString(page, "state") ?: "") {
                            "rate_limited" -> "Facebook rate limit – continues automatically."
                            else -> jsonString(page, "error")
                                ?: (jsonString(page, "state") ?: "").replace('_', ' ')
                        }
                    }

                    UiWidgets.infoRow(
                        jsonString(page, "name") ?: "",
                        message,
                        content = InsightsContent(page, 24)
                    )
                }
                // Pages past the first ten are only counted, so 13 pages show ten rows and "+ 3
                // more".
                if (k.size > 10) {
                    UiWidgets.coloredText("+ " + (k.size - 10) + " more")
                }
            }
            5 -> c_2.h("Schedule " + items.size + " post(s)")
            else -> c_2.h("Select all " + items.size)
        }
    }
}
