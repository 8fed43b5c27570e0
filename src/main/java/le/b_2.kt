package le

/** Shrunk name of the app's location fix. */
typealias b_2 = app.location.LocationFix
