package app.tasks

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import h1.privateCall
import h1.privateField

/**
 * R8-merged FlowCollector group of interaction collectors, built as (kind, first, second).
 * Kind 0 is collectIsPressedAsState's: [first] the presses still down, [second] the pressed state.
 * Kind 2 is a ripple node's (c1.b_2 in [first], its scope in [second]): presses start and end
 * ripples once the node has a size (until then they wait in its pending list), other interactions
 * go to its state layer. The node keeps those members private, so they are reached by reflection.
 */
class f_2(private val kind: Int, private val first: Any?, private val second: Any?) : fg.j_2 {
    @Suppress("UNCHECKED_CAST")
    override fun g(value: Any?, continuation: gf.c_2): Any? {
        when (kind) {
            0 -> {
                val presses = first as MutableList<Any?>
                when (value) {
                    is PressInteraction.Press -> presses.add(value)
                    is PressInteraction.Release -> presses.remove(value.press)
                    is PressInteraction.Cancel -> presses.remove(value.press)
                }
                (second as h1.c1_2<Any?>).value = presses.isNotEmpty()
            }
            2 -> {
                val node = (first as c1.b_2).node
                if (value is PressInteraction) {
                    if (node.privateField("hasValidSize") as Boolean) {
                        node.privateCall("handlePressInteraction", value)
                    } else {
                        (node.privateField("pendingInteractions") as androidx.collection.MutableObjectList<Any?>).add(value)
                    }
                } else {
                    node.privateCall("updateStateLayer", value as Interaction, second)
                }
            }
            else -> throw UnsupportedOperationException("app.tasks.f_2 kind $kind")
        }
        return Unit
    }
}
