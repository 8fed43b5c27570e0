package m8

/** Shrunk name of navigation-compose's DialogNavigator. */
typealias n_2 = androidx.navigation.compose.DialogNavigator
