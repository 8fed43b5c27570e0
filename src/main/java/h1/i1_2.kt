package h1

import androidx.compose.runtime.MutableIntState

/** Shrunk name of Compose's MutableIntState (SnapshotMutableIntStateImpl): [h] is setIntValue. */
class i1_2(val state: MutableIntState) : MutableIntState by state {
    fun h(value: Int) = run { state.intValue = value }
}
