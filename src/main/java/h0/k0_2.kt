@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(ExperimentalFoundationApi::class)

package h0

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import androidx.compose.foundation.lazy.layout.PrefetchHandleProvider
import androidx.compose.foundation.lazy.layout.PrefetchScheduler
import androidx.compose.runtime.saveable.SaveableStateHolder

/** Shrunk name of foundation's LazyLayoutPrefetchState: [c] its prefetchHandleProvider (internal there). */
class k0_2(val state: LazyLayoutPrefetchState) {
    var c: Any?
        get() = state.prefetchHandleProvider
        set(value) { state.prefetchHandleProvider = value as PrefetchHandleProvider? }
}

/**
 * Shrunk name of foundation's LazyLayoutItemContentFactory: [a] its saveableStateHolder (private
 * there, read through reflection), [b] its itemProvider, handing the provider on as an x_2.
 */
class u_2 internal constructor(internal val factory: LazyLayoutItemContentFactory) {
    val a: SaveableStateHolder get() = holderField.get(factory) as SaveableStateHolder
    val b: () -> x_2
        get() {
            val provider: () -> LazyLayoutItemProvider = factory.itemProvider
            return { x_2(provider()) }
        }

    private companion object {
        val holderField = LazyLayoutItemContentFactory::class.java.getDeclaredField("saveableStateHolder").apply { isAccessible = true }
    }
}

/** Shrunk name of foundation's PrefetchScheduler. */
class a1(val scheduler: PrefetchScheduler)
