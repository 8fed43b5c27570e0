package l8

import androidx.navigation.NavDestination

/** Shrunk name of navigation's NavDestination: [j] its impl (NavDestinationImpl), whose [Impl.a] is the id. */
class v_2(val destination: NavDestination) {
    /** impl */
    val j: Impl get() = Impl(destination)

    class Impl(private val destination: NavDestination) {
        /** id */
        val a: Int get() = destination.id
    }
}
