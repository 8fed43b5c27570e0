package l8

/** Shrunk name of navigation's NavBackStackEntry. */
typealias j_2 = androidx.navigation.NavBackStackEntry
