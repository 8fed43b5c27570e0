package app.ui7

import androidx.compose.foundation.lazy.LazyItemScope
import app.ui.composeWith
import kotlinx.serialization.json.JsonObject

/*
 * The forms app/compose/ComposeLambda.kt kind 8 (the CSV schedule's list) builds: the summary
 * (ScheduleSummaryItem variant 1, as an item block) and the rows (VideoRowItems over the schedule's
 * items).
 */

internal fun ScheduleSummaryItem(data: JsonObject, rows: List<*>): Function3<Any?, Any?, Any?, Unit> =
    { scope, composer, _ -> composeWith(composer) { ScheduleSummaryItem(1, data, ArrayList(rows)).drawContent(scope as LazyItemScope) } }

fun VideoRowItems(kind: Int, rows: List<*>) = VideoRowItems(kind, ArrayList(rows.map { it as JsonObject }))
