/*
 * Draws the widget's stats row from a DashboardSnapshot. Content places two columns 16dp apart,
 * and each column calls Stat. Stat uses its flag to pick scheduledToday or publishedToday, formats
 * that count with the given NumberFormat, and shows it in bold above an 11sp localized label.
 * Content extends RowScope, so it must be called inside a Glance Row.
 */
package app.dashboard

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.GlanceModifier
import androidx.glance.layout.Column
import androidx.glance.layout.ColumnScope
import androidx.glance.layout.RowScope
import androidx.glance.layout.Spacer
import androidx.glance.layout.width
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider
import app.i18n.localize
import java.text.NumberFormat

/**
 * The widget's stats row: scheduled today and published today side by side.
 * Real data comes from [DashboardSnapshot]; numbers show an en dash when
 * unknown.
 */
class WidgetStatsContent(
    private val widgetState: DashboardSnapshot,
    private val valueColor: ColorProvider,
    private val labelColor: ColorProvider,
    private val numberFormat: NumberFormat,
) {
    @Composable
    fun ColumnScope.Stat(scheduled: Boolean) {
        val value = if (scheduled) widgetState.scheduledToday else widgetState.publishedToday
        // A null count shows an en dash instead of 0, so an unknown value is not read as zero;
        // loadState turns a stored -1 into null.
        val s = value?.let { numberFormat.format(it) } ?: "\u2013"
        Text(s, style = TextStyle(color = valueColor, fontSize = 16.sp, fontWeight = FontWeight.Bold))
        if (scheduled) {
            Text(localize("Scheduled today"), style = TextStyle(color = labelColor, fontSize = 11.sp))
        } else {
            Text(localize("Published today"), style = TextStyle(color = labelColor, fontSize = 11.sp))
        }
    }

    @Composable
    fun RowScope.Content() {
        // Stat extends ColumnScope, so each call needs its own Column, which stacks the value
        // above its label.
        Column { Stat(true) }
        Spacer(GlanceModifier.width(16.dp))
        Column { Stat(false) }
    }
}
