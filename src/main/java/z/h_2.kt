@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package z

import androidx.compose.foundation.gestures.DefaultFlingBehavior

/** Shrunk name of foundation's DefaultFlingBehavior (internal to foundation). */
class h_2 internal constructor(internal val behavior: DefaultFlingBehavior)
