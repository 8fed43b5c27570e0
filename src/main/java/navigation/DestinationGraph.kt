package navigation

import androidx.navigation.NavGraph

/** Navigation's NavGraph: its start destination. */
interface DestinationGraph : Destination {
    val startDestination: Destination

    companion object {
        /** NavGraph.Companion, read for its findStartDestination helper. */
        val graphMarker: Any = NavGraph.Companion
    }
}
