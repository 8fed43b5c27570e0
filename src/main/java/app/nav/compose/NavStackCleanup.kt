/*
 * Runs one of two one-shot coroutine bodies, chosen by kind. Kind 0 finishes an animated
 * navigation change: once the transition has settled on the expected entry, it marks every visible
 * entry's transition complete and drops the cached z-indices of all other entries. Kind 1 starts
 * loading screen data when none is present, raising a loading flag first. Both are started through
 * invoke, which builds a fresh copy with create and runs it at once.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.nav.compose

import androidx.collection.MutableObjectFloatMap
import androidx.compose.animation.core.Transition
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.l0_2
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavigatorState
import androidx.navigation.compose.ComposeNavigator
import app.data.ScreenData
import app.screen.AppContainer
import app.ui.ScreenModel
import app.ui7.ListDefaults
import h1.privateCall
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The untyped fields are reused across kinds. For kind 0 they hold the transition, NavController,
 * target entry, z-index map and ComposeNavigator. For kind 1 they hold the CoroutineScope, loading
 * flag, container, model and result state.
 */
class NavStackCleanup private constructor(
    val kind: Int,
    val state: State<*>,
    val scope: Any?,
    val controller: Any?,
    val target: Any?,
    val cacheState: Any?,
    val navigator: Any?,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * This constructor always produces kind 1.
     */
    constructor(
        state: State<*>,
        scope: CoroutineScope,
        loading: MutableState<*>,
        container: AppContainer,
        model: ScreenModel,
        result: MutableState<*>,
        completion: Continuation<Any?>?,
    ) : this(1, state, scope, loading, container, model, result, completion)

    /**
     * This constructor always produces kind 0, storing visibleEntries as state.
     */
    constructor(
        transition: Transition<NavBackStackEntry>,
        navController: NavController,
        entry: NavBackStackEntry,
        zIndices: MutableObjectFloatMap<String>,
        visibleEntries: State<*>,
        composeNavigator: ComposeNavigator,
        completion: Continuation<Any?>?,
    ) : this(0, visibleEntries, transition, navController, entry, zIndices, composeNavigator, completion)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val coroutineScope = p1 as CoroutineScope
        val continuation = p2 as Continuation<*>
        // create copies the fields into a new instance bound to the given continuation, and that
        // copy is what runs. Unit is returned regardless of invokeSuspend's result, and because
        // neither branch suspends, the body has already finished by then.
        val lambda = create(coroutineScope, continuation) as NavStackCleanup
        lambda.invokeSuspend(Result.success(Unit))
        return Unit
    }

    /**
     * The value argument is not stored. Each kind passes its own fields back through its matching
     * constructor.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        when (kind) {
            0 -> NavStackCleanup(
                scope as Transition<NavBackStackEntry>,
                controller as NavController,
                target as NavBackStackEntry,
                cacheState as MutableObjectFloatMap<String>,
                state,
                navigator as ComposeNavigator,
                completion as Continuation<Any?>,
            )
            else -> NavStackCleanup(
                state,
                scope as CoroutineScope,
                controller as MutableState<*>,
                target as AppContainer,
                cacheState as ScreenModel,
                navigator as MutableState<*>,
                completion as Continuation<Any?>,
            )
        } as Continuation<Unit>

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (kind) {
            0 -> {
                // getOrThrow rethrows any failure passed in on resume before any work is done.
                result.getOrThrow()
                val transition = scope as Transition<NavBackStackEntry>
                // Cleanup runs only when the transition has stopped (current equals target) and
                // either the controller has no current entry or the target is the entry this body
                // was made for. Otherwise nothing changes.
                if (transition.currentState == transition.targetState &&
                    ((controller as NavController).currentBackStackEntry == null ||
                        transition.targetState == target as NavBackStackEntry?)
                ) {
                    val visibleEntries = state.value as List<NavBackStackEntry>
                    val composeNavigator = navigator as ComposeNavigator
                    for (entry in visibleEntries) {
                        // Navigator's protected state, reached by reflection (the compiler makes no accessor across files).
                        (composeNavigator.privateCall("getState") as NavigatorState).markTransitionComplete(entry)
                    }
                    // Only the z-index of the entry being shown is kept.
                    val zIndices = cacheState as MutableObjectFloatMap<String>
                    zIndices.removeIf { key, _ -> key != transition.targetState.id }
                }
            }
            else -> {
                result.getOrThrow()
                val defaults = ListDefaults.items
                // Loading starts only while the state still holds null; once data is present,
                // later runs do nothing.
                if ((state.value as ScreenData?) == null) {
                    val coroutineScope = scope as CoroutineScope
                    val loading = controller as MutableState<Boolean>
                    val container = target as AppContainer
                    val model = cacheState as ScreenModel
                    val resultState = navigator as MutableState<*>
                    // The flag is set before the launch, so it is already true when the launched
                    // work begins. l0_2 receives the container, model, loading flag and result
                    // state.
                    loading.value = true
                    // Nothing is loaded yet, so the loading work is started.
                    coroutineScope.launch(
                        block = l0_2(container, model, loading, resultState, null, 21) as suspend CoroutineScope.() -> Unit,
                    )
                }
            }
        }
        return Unit
    }
}
