/*
 * Lets a caller read a composition local's current value at a modifier node's position.
 */
package app.nodes

import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.currentValueOf

/** CompositionLocalConsumerModifierNode.currentValueOf. */
object NodeLocals {
    fun <T> read(node: CompositionLocalConsumerModifierNode, local: CompositionLocal<T>): T = node.currentValueOf(local)
}
