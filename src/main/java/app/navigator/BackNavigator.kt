package app.navigator

/** Readable name of Navigation's NavigatorState: pop(popUpTo, saveState). */
typealias BackNavigator = androidx.navigation.NavigatorState
