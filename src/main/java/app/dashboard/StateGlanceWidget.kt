package app.dashboard

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceId
import androidx.glance.GlanceModifier
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.cornerRadius
import androidx.glance.appwidget.provideContent
import androidx.glance.background
import androidx.glance.layout.Column
import androidx.glance.layout.RowScope
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.padding
import androidx.glance.unit.ColorProvider
import java.text.NumberFormat
import java.util.Locale

/**
 * The home-screen widget: draws the snapshot that [WidgetStateManager] last saved (a signed-out
 * placeholder before the first one) with the first commit's widget body, [widgetContent]. The
 * first commit's own GlanceAppWidget, ContentScreen, is left out until its lambda group joins;
 * then this name points at it.
 */
class StateGlanceWidget : GlanceAppWidget() {
    override suspend fun provideGlance(context: Context, id: GlanceId) {
        val snapshot = WidgetStateManager.loadState(context)
            ?: DashboardSnapshot(signedIn = false, tokens = null, scheduledToday = null, publishedToday = null, at = 0L)
        provideContent {
            // The first commit's widget (ContentScreen) draws on white with rounded corners: the
            // title in blue, numbers dark, labels grey, digits grouped US style.
            Column(
                GlanceModifier.fillMaxSize().background(Color.White).cornerRadius(20.dp).padding(14.dp),
                content = widgetContent(
                    titleColor = ColorProvider(Color(0xFF1877F2)),
                    snapshot = snapshot,
                    textColor = ColorProvider(Color(0xFF111827)),
                    mutedColor = ColorProvider(Color(0xFF6B7280)),
                    numberFormat = NumberFormat.getIntegerInstance(Locale.US),
                ),
            )
        }
    }
}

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
