@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.dashboard

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.RememberObserverHolder
import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator
import h1.t_2

/**
 * ContentScreen's restart block: ActionLambda kind 0, as the `(t_2, Int) -> Unit` that updateScope
 * takes (the group's own type is a Function2 of Any?).
 */
internal class ContentRestartLambda(first: Any?, second: Any?, ignored: Int, kind: Int) : (t_2, Int) -> Unit {
    private val lambda = ActionLambda(first, second, ignored, kind)

    override fun invoke(composer: t_2, changed: Int) {
        lambda.invoke(composer, changed)
    }
}

// Shrunk members of library types that the dashboard groups read, for the real objects.

/** State.value */
internal fun <T> State<T>.getValue(): T = value

/** NavBackStackEntry.destination */
internal val NavBackStackEntry.j: NavDestination get() = destination

/** RememberObserverHolder.wrapped */
internal val RememberObserverHolder.a: RememberObserver get() = wrapped

/** DialogNavigator.Destination's content, as compiled */
@Suppress("UNCHECKED_CAST")
internal val DialogNavigator.Destination.o: Function3<NavBackStackEntry, Composer, Int, Unit>
    get() = content as Function3<NavBackStackEntry, Composer, Int, Unit>

/** ComposeNavigator.Destination's content, as compiled */
@Suppress("UNCHECKED_CAST")
internal val ComposeNavigator.Destination.n: Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit>
    get() = content as Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit>

/** Function3.invoke, renamed by R8 */
internal fun <A, B, C, R> Function3<A, B, C, R>.b(a: A, b: B, c: C): R = invoke(a, b, c)

/** Function4.invoke, renamed by R8 */
internal fun <A, B, C, D, R> Function4<A, B, C, D, R>.h(a: A, b: B, c: C, d: D): R = invoke(a, b, c, d)
