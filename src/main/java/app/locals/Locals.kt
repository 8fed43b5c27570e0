@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.locals

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.Modifier
import app.nodes.ElementNode

/** Readable name of Compose's ModifierLocal. */
typealias LocalKey = androidx.compose.ui.modifier.ModifierLocal<*>

/** Local keys changed on nodes and layouts, whose readers are told once a pass ends. */
class LocalsTracker {
    val pendingNodes = MutableVector<Any?>()
    val pendingNodeKeys = MutableVector<Any?>()
    val pendingLayoutNodes = MutableVector<Any?>()
    val pendingLayoutKeys = MutableVector<Any?>()
    var invalidated = false

    companion object {
        /** Adds each element node of [node]'s chain, from [node] on, to [consumers] (any may read [key]). */
        fun invalidateConsumers(node: Modifier.Node, key: LocalKey, consumers: HashSet<ElementNode>) {
            var next: Modifier.Node? = node
            while (next != null) {
                if (next is ElementNode) consumers.add(next)
                next = next.child
            }
        }
    }
}
