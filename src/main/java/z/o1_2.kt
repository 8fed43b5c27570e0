@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package z

import androidx.compose.foundation.gestures.NestedScrollScope
import androidx.compose.foundation.gestures.ScrollingLogic
import h1.privateField

/**
 * Shrunk name of foundation's ScrollingLogic nested-scroll scope (NestedScrollScope, internal to foundation):
 * [a] the ScrollingLogic it belongs to (its outer instance).
 */
class o1_2 internal constructor(internal val scope: NestedScrollScope) {
    val a: q1_2 get() = q1_2(scope.privateField("this\$0") as ScrollingLogic)
}
