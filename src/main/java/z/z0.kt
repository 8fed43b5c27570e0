package z

import androidx.compose.foundation.gestures.ScrollScope

/** Shrunk name of foundation's ScrollScope as animateScrollBy's step takes it: [a] scrollBy(pixels). */
class z0(val scope: ScrollScope) {
    fun a(pixels: Float): Float = scope.scrollBy(pixels)
}
