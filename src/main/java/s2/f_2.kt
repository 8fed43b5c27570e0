@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package s2

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.NodeChain
import androidx.compose.ui.node.invalidateSemantics
import androidx.compose.ui.node.observeReads
import androidx.compose.ui.node.requireLayoutCoordinates
import androidx.compose.ui.node.requireLayoutNode
import androidx.compose.ui.platform.ViewConfiguration

/** R8 static-merged holder: DelegatableNodeKt and others. */
object f_2 {
    /** currentValueOf(local) on the node [node] wraps (a CompositionLocalConsumerModifierNode) */
    @JvmStatic
    fun i(node: s0.b_2, local: androidx.compose.runtime.CompositionLocal<*>): Any? =
        (node.node as androidx.compose.ui.node.CompositionLocalConsumerModifierNode).currentValueOf(local)

    /** requireLayoutNode(node) */
    @JvmStatic
    fun x(node: DelegatableNode): Node = Node(node.requireLayoutNode())

    /** requireLayoutCoordinates(node) */
    @JvmStatic
    fun w(node: DelegatableNode): LayoutCoordinates = node.requireLayoutCoordinates()

    /** requireLayoutCoordinates(node) of a DragGestureNode, with [Coordinates.d] localToScreen */
    @JvmStatic
    fun w(node: z.c0_2): Coordinates = Coordinates(node.node.requireLayoutCoordinates())

    /** A LayoutCoordinates: [d] localToScreen, on and to packed offsets. */
    class Coordinates(val coordinates: LayoutCoordinates) {
        fun d(offset: Long): Long = coordinates.localToScreen(Offset(offset)).packedValue
    }

    /** pop(): the last node of [stack], removed; null when there is none. */
    @JvmStatic
    fun f(stack: MutableVector<Modifier.Node>?): Modifier.Node? =
        if (stack == null || stack.isEmpty()) null else stack.removeAt(stack.size - 1)

    /** observeReads(block) on a FocusableNode */
    @JvmStatic
    fun t(node: x.b0_2, block: () -> Any?) = node.focusable.observeReads { block() }

    /** invalidateSemantics(node) */
    @JvmStatic
    fun o(node: x.b0_2) = node.focusable.invalidateSemantics()

    /** A LayoutNode (internal to Compose ui): [H] its viewConfiguration, [M] its nodes, [v] its parent. */
    class Node internal constructor(internal val node: LayoutNode) {
        val H: Configuration get() = Configuration(node.viewConfiguration)

        /** nodes */
        val M: Chain get() = Chain(node.nodes)

        /** parent */
        fun v(): Node? = node.parent?.let { Node(it) }
    }

    /** A NodeChain (internal to Compose ui): [g] its head, [f] its tail. */
    class Chain internal constructor(internal val chain: NodeChain) {
        val g: Modifier.Node get() = chain.head
        val f: Modifier.Node get() = chain.tail
    }

    /** A ViewConfiguration: [a] maximumFlingVelocity. */
    class Configuration(val configuration: ViewConfiguration) {
        fun a(): Float = configuration.maximumFlingVelocity
    }
}
