@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.nav.dispatch

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavBackStackEntryState
import androidx.navigation.internal.NavControllerImpl

/**
 * The name the navigation lambdas here (EntryCallback, DestinationFilter) give navigation's
 * NavControllerImpl: [registered] its backStackMap, [navigate] popEntryFromBackStack.
 */
class Typography internal constructor(internal val controller: NavControllerImpl) {
    /** backStackMap: destination id to saved back stack id */
    val registered: Map<Int, String?> get() = controller.backStackMap

    /** popEntryFromBackStack(entry, saveState, savedState) */
    @Suppress("UNCHECKED_CAST")
    fun navigate(entry: NavBackStackEntry, saveState: Boolean, savedState: df.j_2) =
        controller.popEntryFromBackStack(entry, saveState, savedState as ArrayDeque<NavBackStackEntryState>)
}
