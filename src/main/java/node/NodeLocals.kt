package node

import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.currentValueOf as localValue

/** Compose UI's CompositionLocalConsumerModifierNodeKt. */
object NodeLocals {
    /** currentValueOf: [local]'s value where the modifier [node] is attached. */
    @JvmStatic
    fun <T> currentValueOf(node: Any, local: CompositionLocal<T>): T = (node as CompositionLocalConsumerModifierNode).localValue(local)
}
