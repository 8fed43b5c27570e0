/*
 * Draws a totals object from the support screen's data as three label-and-value rows, in the fixed
 * order unread, open, total.
 */
package app.ui7

import app.data.ActionGate
import app.data.SnackController
import app.data.UiWidgets
import app.json.jsonLong
import app.screen.AppContainer
import kotlinx.serialization.json.JsonObject

/**
 * The support screen's totals item (ScheduleListContent mode 1): api/support/tickets' `totals`
 * ({unread, open, total}), one row each.
 */
@Suppress("UNUSED_PARAMETER")
class TotalsBlock(
    private val totals: JsonObject?,
    input: JsonObject,
    service: SnackController,
    settings: AppContainer,
    session: ActionGate,
    resources: h1.c1_2<*>,
    kind: Int,
) : Function3<Any?, Any?, Int, Unit> {
    /**
     * The composer arrives untyped and is cast to Compose's Composer for each row.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Int) {
        for (key in listOf("unread", "open", "total")) {
            // Each key becomes its own label with the first letter upper-cased, so "unread" shows
            // as "Unread", next to its number read from totals as a long.
            UiWidgets.keyValueRow(key.replaceFirstChar { it.uppercase() }, jsonLong(totals, key).toString(), composer as androidx.compose.runtime.Composer, 0)
        }
    }
}
