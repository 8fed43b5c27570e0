@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui3

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollingLogic
import h1.privateField

/** foundation's ScrollingLogic (internal to foundation), as UiActionLambda kind 23 reads it: [axis] is its private orientation. */
class ScrollSettings internal constructor(private val logic: ScrollingLogic) {
    val axis: Orientation get() = logic.privateField("orientation") as Orientation
}
