package app.coroutines2

/** Shrunk name of Glance's GlanceAppWidgetReceiver. */
typealias s0_2 = androidx.glance.appwidget.GlanceAppWidgetReceiver
