@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package h1

import androidx.compose.runtime.Anchor

/** Shrunk name of Compose runtime's Anchor (internal to the runtime). */
class b_2 internal constructor(internal val anchor: Anchor)
