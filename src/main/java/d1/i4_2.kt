package d1

import androidx.compose.material3.DatePickerState

/** Shrunk name of material3's DatePickerState: [b] is selectedDateMillis. */
class i4_2(val state: DatePickerState) {
    fun b(): Long? = state.selectedDateMillis
}
