package app.navigation

/** The navigation controller of the app's screens. */
typealias AppNavigator = androidx.navigation.NavHostController
