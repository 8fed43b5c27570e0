package l8

import androidx.navigation.NavDestination

/**
 * Shrunk name of navigation's NavDestination, as DestinationFilter reads it: [j] is its impl
 * (NavDestinationImpl, private to navigation), whose id ([Impl.a]) is the destination's id.
 */
class v_2(val destination: NavDestination) {
    val j: Impl get() = Impl(destination.id)

    /** NavDestinationImpl as [j] gives it: [a] is its id. */
    class Impl(val a: Int)
}
