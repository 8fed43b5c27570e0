package app.layout

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ReusableComposition
import app.nodes.LayoutTreeNode

/** A subcomposed slot: whether it is active, its composition, and whether it must recompose. */
class MeasuredSlot(val activeState: MutableState<Boolean>, val composition: ReusableComposition?) {
    var forceRecompose = false
}

/** Owns a subcomposition state. */
class LayoutStateOwner(private val current: State) {
    fun state(): State = current

    /** The slots of [layoutNode] in a hash set's layout: 8 slot bytes per metadata word. */
    class State(val layoutNode: LayoutTreeNode, val knownChildCount: Int, val slotSet: SlotSet)

    class SlotSet(val elements: Array<Any?>, val metadata: LongArray)
}
