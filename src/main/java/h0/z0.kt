package h0

import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState

/**
 * Shrunk name of foundation's LazyLayoutPrefetchState.PrefetchResultScope, as CaptureLambda 0 reads
 * it: [e] its premeasured placeables, [Sizes.b] their count, [Sizes.c] one's size packed as width
 * (high 32 bits) and height (low 32 bits).
 */
class z0(scope: LazyLayoutPrefetchState.PrefetchResultScope) {
    val e: Sizes? = Sizes(scope)

    class Sizes(private val scope: LazyLayoutPrefetchState.PrefetchResultScope) {
        fun b(): Int = scope.placeablesCount

        fun c(index: Int): Long = scope.getSize(index).let { (it.width.toLong() shl 32) or (it.height.toLong() and 0xffffffffL) }
    }
}
