@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.nav.dispatch

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavBackStackEntryState
import androidx.navigation.internal.NavControllerImpl

/**
 * The name EntryCallback and DestinationFilter give navigation's NavControllerImpl (internal to
 * navigation), whose popBackStack lambdas they copy: [registered] is its backStackMap, [navigate]
 * its popEntryFromBackStack.
 */
class Typography internal constructor(internal val impl: NavControllerImpl) {
    val registered: Map<Int, String?> get() = impl.backStackMap

    /** popEntryFromBackStack(entry, saveState, savedState), the states being NavBackStackEntryStates */
    @Suppress("UNCHECKED_CAST")
    fun navigate(entry: NavBackStackEntry, saveState: Boolean, savedState: ArrayDeque<Any?>) =
        impl.popEntryFromBackStack(entry, saveState, savedState as ArrayDeque<NavBackStackEntryState>)
}
