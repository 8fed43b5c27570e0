package x

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableIntState
import h1.privateField
import h1.setPrivateField

/**
 * Shrunk name of foundation's ScrollState as its scrollableState lambda (app/upload/ActionDispatcher.kt
 * kind 18) reads it, its fields private: [a] the value's state, [d] the max value's, [e] the accumulator.
 */
class j1_2(val state: ScrollState) {
    val a: h1.h1_2 get() = h1.h1_2(state.privateField("value\$delegate") as MutableIntState)
    val d: h1.h1_2 get() = h1.h1_2(state.privateField("_maxValueState") as MutableIntState)
    var e: Float
        get() = state.privateField("accumulator") as Float
        set(value) = state.setPrivateField("accumulator", value)
}
