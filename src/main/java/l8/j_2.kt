package l8

import android.os.Bundle
import androidx.navigation.NavBackStackEntry

/**
 * Shrunk name of navigation's NavBackStackEntry, a class so that Java sees it: a route's entry is
 * wrapped where it crosses into decompiled code. [p] is its impl (NavBackStackEntryImpl), whose
 * [Impl.a] is the entry's arguments.
 */
class j_2(val entry: NavBackStackEntry) {
    @JvmField
    val p: Impl = Impl(entry)

    class Impl(private val entry: NavBackStackEntry) {
        /** getArguments */
        fun a(): Bundle? = entry.arguments
    }
}
