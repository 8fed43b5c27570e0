package z

import androidx.compose.foundation.gestures.ScrollScope

/** Shrunk name of foundation's ScrollScope; a real scope is wrapped where it arrives. */
class m1_2(val scope: ScrollScope) {
    /** scrollBy(pixels) */
    fun a(pixels: Float): Float = scope.scrollBy(pixels)
}
