package app.coroutines2

/** Glance's GlanceAppWidget under the shrunk name the widget extends: m5.h0_2. */
typealias h0_2 = m5.h0_2
