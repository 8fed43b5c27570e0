package app.window

/** Readable name of androidx.activity's SystemBarStyle. */
typealias BarStyle = androidx.activity.SystemBarStyle
