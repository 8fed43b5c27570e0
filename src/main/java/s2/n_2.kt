@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package s2

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.DelegatingNode

/** Shrunk name of Compose ui's DelegatingNode, for Kotlin; Java sees only n_2.java of the same name, which it extends. */
typealias n_2 = DelegatingNode

/** delegate (internal to Compose ui): the first of the node's delegates. */
val DelegatingNode.x_3: Modifier.Node? get() = delegate
