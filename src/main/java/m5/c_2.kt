package m5

import androidx.glance.appwidget.AppWidgetId

/** Shrunk name of Glance's AppWidgetId: [a] is appWidgetId. */
class c_2(val id: AppWidgetId) {
    val a: Int get() = id.appWidgetId
}
