package h1

import androidx.compose.runtime.MutableFloatState

/** Shrunk name of Compose's MutableFloatState (ParcelableSnapshotMutableFloatState). */
class g1_2(val state: MutableFloatState) : MutableFloatState by state {
    /** floatValue */
    fun f(): Float = state.floatValue

    /** floatValue = value */
    fun h(value: Float) {
        state.floatValue = value
    }
}
