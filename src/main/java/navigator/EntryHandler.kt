package navigator

import android.os.Bundle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import h1.privateCall

/**
 * The NavController that navigation's navigate lambda (app/compose/ComposeLambda.kt kind 1) hands
 * each entry to: [handle] is its private addEntryToBackStack.
 */
class EntryHandler(private val controller: NavController) {
    fun handle(destination: NavDestination, args: Bundle, entry: NavBackStackEntry, added: List<Any?>) {
        controller.privateCall("addEntryToBackStack", destination, args, entry, added)
    }
}
