package app.navigation

/** Readable name of Navigation's NavBackStackEntry. */
typealias BackStackEntry = androidx.navigation.NavBackStackEntry
