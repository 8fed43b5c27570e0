package h1

import androidx.compose.runtime.MutableLongState

/**
 * Shrunk name of Compose's MutableLongState (ParcelableSnapshotMutableLongState): [h] is
 * setLongValue (SuspendTask kind 12 hands it an Int). The shell's unread count; NavBadgeContent reads it.
 */
class i1_2(val state: MutableLongState) : MutableLongState by state {
    fun h(value: Number) = run { state.longValue = value.toLong() }
}
