package app.dashboard

import android.content.Context
import androidx.glance.GlanceModifier

/** GlanceModifier.then under its shrunk name (used by the widget, ContentScreen). */
internal fun GlanceModifier.d(other: GlanceModifier): GlanceModifier = then(other)

/** loadState as ContentScreen's companion, a WidgetStateManager, calls it: a signed-out placeholder before the first save. */
fun WidgetStateManager.loadState(context: Context): DashboardSnapshot = WidgetStateManager.loadState(context)
    ?: DashboardSnapshot(signedIn = false, tokens = null, scheduledToday = null, publishedToday = null, at = 0L)
