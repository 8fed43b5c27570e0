@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package s2

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.DelegatingNode

/** Shrunk name of Compose ui's DelegatingNode. */
typealias n_2 = DelegatingNode

/** delegate (internal to Compose ui): the first of the node's delegates. */
val DelegatingNode.x_3: Modifier.Node? get() = delegate
