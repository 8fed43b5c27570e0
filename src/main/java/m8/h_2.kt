package m8

/** Shrunk name of navigation-compose's ComposeNavigator.Destination ([n] its content: app.dashboard's join). */
typealias h_2 = androidx.navigation.compose.ComposeNavigator.Destination
