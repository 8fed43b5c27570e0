@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package z

import androidx.compose.foundation.gestures.NestedScrollScope

/** Shrunk name of foundation's ScrollingLogic nested-scroll scope (NestedScrollScope, internal to foundation). */
class o1_2 internal constructor(internal val scope: NestedScrollScope)
