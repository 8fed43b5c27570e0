package o8

import android.os.Bundle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination

/**
 * Shrunk name of navigation's NavControllerImpl (internal to navigation), as CaptureLambda 3 calls
 * it: [a] its private addEntryToBackStack(node, finalArgs, backStackEntry, restoredEntries).
 */
class g_2(val impl: Any) {
    fun a(node: l8.v_2, args: Bundle?, entry: NavBackStackEntry, restored: List<*>) {
        impl.javaClass.getDeclaredMethod(
            "addEntryToBackStack", NavDestination::class.java, Bundle::class.java, NavBackStackEntry::class.java, List::class.java,
        ).apply { isAccessible = true }.invoke(impl, node.destination, args, entry, restored)
    }
}
