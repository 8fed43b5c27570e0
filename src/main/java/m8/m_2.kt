package m8

/** Shrunk name of navigation-compose's DialogNavigator.Destination ([o] its content: app.dashboard's join). */
typealias m_2 = androidx.navigation.compose.DialogNavigator.Destination
