/*
 * Picks the animation for a navigation change by delegating to one of two supplied functions.
 * Branch 0 works on the target entry and returns an EnterTransition, while the other branch works
 * on the initial entry and returns an ExitTransition. The choice between enterTransition and
 * fallbackEnter depends on the navigator's pop flag and the suppressed state.
 */
@file:Suppress("INVISIBLE_REFERENCE")

package app.nav.compose

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.MutableState
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.compose.ComposeNavigator

class NavTransitionSelector(
    val navState: ComposeNavigator,
    val enterTransition: Function1<Any?, Any?>,
    val fallbackEnter: Function1<Any?, Any?>,
    val suppressed: MutableState<Boolean>,
    val branch: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val scope = p1 as AnimatedContentTransitionScope<NavBackStackEntry>
        when (branch) {
            0 -> {
                val destination = scope.targetState.destination as ComposeNavigator.Destination
                val transition: EnterTransition
                // fallbackEnter is used only for a forward change that is not suppressed; a pop,
                // or suppressed holding true, selects enterTransition. The destination cast and
                // the result cast both throw if the types differ.
                if (!navState.isPop.value && !suppressed.value) {
                    // The hierarchy is walked, but none of its destinations is used.
                    for (parent in destination.hierarchy) {
                    }
                    transition = fallbackEnter(scope) as EnterTransition
                } else {
                    for (parent in destination.hierarchy) {
                    }
                    transition = enterTransition(scope) as EnterTransition
                }
                return transition
            }
            else -> {
                // The exit side reads the initial destination and casts the same two functions'
                // results to ExitTransition.
                val destination = scope.initialState.destination as ComposeNavigator.Destination
                val transition: ExitTransition
                if (!navState.isPop.value && !suppressed.value) {
                    for (parent in destination.hierarchy) {
                    }
                    transition = fallbackEnter(scope) as ExitTransition
                } else {
                    for (parent in destination.hierarchy) {
                    }
                    transition = enterTransition(scope) as ExitTransition
                }
                return transition
            }
        }
    }
}
