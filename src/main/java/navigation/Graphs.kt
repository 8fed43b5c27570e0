package navigation

/** Navigation's NavDestination.hierarchy and NavGraph.findStartDestination. */
object Graphs {
    /** The destination and its parents, innermost first. */
    fun hierarchy(destination: Destination): Sequence<Destination> = generateSequence(destination) { it.parent }

    /** The start destination, descending through nested graphs, with its [StartInfo]. */
    fun startDestination(graph: DestinationGraph): Start {
        var start: Destination = graph.startDestination
        while (start is DestinationGraph) start = start.startDestination
        return start as Start
    }

    /** A start destination: [info] holds its id. */
    interface Start : Destination {
        val info: StartInfo
    }

    /** A destination's id. */
    interface StartInfo {
        val id: Int
    }
}
