@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(ExperimentalFoundationApi::class)

package h0

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import androidx.compose.foundation.lazy.layout.PrefetchHandleProvider
import androidx.compose.foundation.lazy.layout.PrefetchScheduler

/** Shrunk name of foundation's LazyLayoutPrefetchState: [c] its prefetchHandleProvider (internal there). */
class k0_2(val state: LazyLayoutPrefetchState) {
    var c: Any?
        get() = state.prefetchHandleProvider
        set(value) { state.prefetchHandleProvider = value as PrefetchHandleProvider? }
}

/** Shrunk name of foundation's LazyLayoutItemContentFactory. */
class u_2 internal constructor(internal val factory: LazyLayoutItemContentFactory)

/** Shrunk name of foundation's PrefetchScheduler. */
class a1(val scheduler: PrefetchScheduler)
