package l8

import androidx.navigation.NavDestination
import androidx.navigation.NavGraph

/**
 * Shrunk name of navigation's NavDestination, as DestinationFilter reads it: [j] is its impl
 * (NavDestinationImpl, private to navigation), whose id ([Impl.a]) is the destination's id;
 * [k_2] its parent graph and [n] a graph's impl, as NavGraph's lambdas (LambdaDispatcher 1, 2) read them.
 */
class v_2(val destination: NavDestination) {
    val j: Impl get() = Impl(destination.id)

    /** parent: the NavGraph holding this destination */
    val k_2: v_2? get() = destination.parent?.let { v_2(it) }

    /** NavGraphImpl, as [n] gives it: [Graph.j] is its start destination's id. */
    val n: Graph get() = Graph((destination as NavGraph).startDestinationId)

    class Graph(val j: Int)

    /** NavDestinationImpl as [j] gives it: [a] is its id. */
    class Impl(val a: Int)
}
