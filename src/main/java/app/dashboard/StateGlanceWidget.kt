package app.dashboard

import androidx.compose.runtime.Composable
import androidx.glance.layout.RowScope
import androidx.glance.unit.ColorProvider
import java.text.NumberFormat

/**
 * The home-screen widget is ContentScreen (the snapshot that
 * [WidgetStateManager] last saved, drawn through its Column body, [widgetContent]).
 */
typealias StateGlanceWidget = ContentScreen

/** Today's scheduled and published counts side by side ([WidgetStatsContent]). */
@Composable
fun RowScope.TodayCounts(
    snapshot: DashboardSnapshot,
    valueColor: ColorProvider,
    labelColor: ColorProvider,
    numberFormat: NumberFormat,
) {
    with(WidgetStatsContent(snapshot, valueColor, labelColor, numberFormat)) { Content() }
}

/** The statuses a posts tab lists: "booked" is every post still to publish. */
fun tabFilter(tab: String): String = when (tab) {
    "booked" -> "scheduled,queued,processing"
    else -> tab
}
