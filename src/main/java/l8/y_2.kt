package l8

/** Shrunk name of Navigation's NavGraphBuilder, the receiver of composable(). */
typealias y_2 = androidx.navigation.NavGraphBuilder
