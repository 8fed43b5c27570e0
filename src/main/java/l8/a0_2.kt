package l8

/** Shrunk name of navigation's NavHostController (NavController merged in). */
typealias a0_2 = androidx.navigation.NavHostController
