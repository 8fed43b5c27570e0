@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(InternalComposeApi::class)

package h1

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MovableContentStateReference

/** Shrunk name of Compose runtime's MovableContentStateReference (only passed along). */
class b1 internal constructor(internal val reference: MovableContentStateReference)
