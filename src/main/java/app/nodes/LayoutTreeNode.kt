package app.nodes

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.Modifier
import app.vectors.VectorListView

/** A layout node: its modifier chain's head, its children, and its measure/layout passes. */
class LayoutTreeNode(val nodes: Chain, val lookaheadRoot: LayoutTreeNode?) {
    val layoutDelegate = Delegate(Pass(), if (lookaheadRoot != null) Pass() else null)
    val childNodes = MutableVector<LayoutTreeNode>()

    fun children(): Any = VectorListView(childNodes)

    fun isRemeasurePending(): Boolean = layoutDelegate.measurePending

    class Chain(val head: Modifier.Node)

    class Pass {
        var layoutRequested = false
    }

    class Delegate(val measurePass: Pass, val lookaheadPass: Pass?) {
        var measurePending = false
        var lookaheadPending = false
    }

    companion object {
        fun requestRemeasure(node: LayoutTreeNode, forceRequest: Boolean, mask: Int) {
            node.layoutDelegate.measurePending = true
        }

        fun requestLookaheadRemeasure(node: LayoutTreeNode, forceRequest: Boolean, mask: Int) {
            node.layoutDelegate.lookaheadPending = true
        }
    }
}

/** A modifier node told when a local it reads is updated. */
abstract class ElementNode : Modifier.Node() {
    abstract fun onUpdated()
}
