package n5

/** Shrunk name of Glance's ActionCallback. */
typealias a_2 = androidx.glance.appwidget.action.ActionCallback
