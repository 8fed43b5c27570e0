@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package t1

import androidx.compose.ui.Modifier

/** Shrunk name of Compose ui's Modifier.Node; its fields are the extension members below. */
typealias q_2 = Modifier.Node

/** node */
val Modifier.Node.i: Modifier.Node get() = node

/** kindSet (internal to Compose ui) */
val Modifier.Node.k_2: Int get() = kindSet

/** aggregateChildKindSet (internal to Compose ui) */
val Modifier.Node.l: Int get() = aggregateChildKindSet

/** parent (internal to Compose ui) */
val Modifier.Node.m: Modifier.Node? get() = parent

/** child (internal to Compose ui) */
val Modifier.Node.n: Modifier.Node? get() = child

/** isAttached */
val Modifier.Node.v_3: Boolean get() = isAttached
