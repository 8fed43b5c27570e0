@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui3

import androidx.compose.foundation.gestures.NestedScrollScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollSource

/**
 * foundation's NestedScrollScope (internal to foundation), as UiActionLambda kind 23 (ScrollableNode's
 * drag, per delta) calls it: [dispatch] is scrollByWithOverscroll, its arguments swapped.
 */
class ScrollDispatcher internal constructor(private val scope: NestedScrollScope) {
    fun dispatch(source: Int, offset: Long): Long =
        scope.scrollByWithOverscroll(Offset(offset), NestedScrollSource(source)).packedValue
}
