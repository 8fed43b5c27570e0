@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PROPERTY_TYPE")

package node

import androidx.compose.ui.node.ComposeUiNode

/** Readable stand-in name of a layout node's factory. */
typealias NodeFactory = () -> ComposeUiNode

/** Readable stand-in name of a layout node's property setter. */
typealias NodeSetter = (ComposeUiNode, Nothing) -> Unit

/** Readable stand-in name of ComposeUiNode.Companion: its constructor and setters. */
object NodeOps {
    @JvmField val constructor: NodeFactory = ComposeUiNode.Constructor
    @JvmField val setMeasurePolicy: NodeSetter = ComposeUiNode.SetMeasurePolicy
    @JvmField val setResolvedLocals: NodeSetter = ComposeUiNode.SetResolvedCompositionLocals
    @JvmField val setCompositeKeyHash: NodeSetter = ComposeUiNode.SetCompositeKeyHash
    @JvmField val setModifier: NodeSetter = ComposeUiNode.SetModifier
}
