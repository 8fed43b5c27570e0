package app.window

/** Readable name of androidx.activity's BackEventCompat. */
typealias BackEventCompat = androidx.activity.BackEventCompat
