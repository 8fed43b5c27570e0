@file:OptIn(ExperimentalMaterial3Api::class)

package d1

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TimePickerState

/** Shrunk name of material3's TimePickerState: [f] is hour, [g] minute. */
class qb_2(val state: TimePickerState) {
    fun f(): Int = state.hour

    fun g(): Int = state.minute
}
