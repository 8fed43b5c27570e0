@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.action

import androidx.compose.foundation.lazy.LazyListScrollPosition
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import h1.privateField

/**
 * ActionRunner kind 0 is foundation's rememberLazyListItemProviderLambda block: ActionHost is the
 * LazyListState, its environment the state's scroll position and that one's provider the nearest
 * range state (the items around the first visible one).
 */
typealias ActionHost = LazyListState

/** The state's scroll position (private in the library). */
internal val ActionHost.environment: LazyListScrollPosition
    get() = privateField("scrollPosition") as LazyListScrollPosition

/** The scroll position's nearest range state. */
internal val LazyListScrollPosition.provider: State<IntRange>
    get() = nearestRangeState
