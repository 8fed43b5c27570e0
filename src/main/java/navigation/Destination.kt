package navigation

import androidx.navigation.NavDestination

/** Navigation's NavDestination as the bottom-bar navigation options read it: [parent] is its graph. */
interface Destination {
    val parent: DestinationGraph?

    companion object {
        /** NavDestination.Companion, read for its hierarchy helper. */
        val typeMarker: Any = NavDestination.Companion
    }
}
