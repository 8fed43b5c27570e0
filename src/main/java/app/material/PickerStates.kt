package app.material

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TimePickerState

/** material3's DatePickerState, as app/screen/ScreenLambda.kt's date picker confirm takes it. */
typealias SheetController = androidx.compose.material3.DatePickerState

/**
 * material3's TimePickerState, as its time picker confirm takes it; held in a class, as the
 * experimental type can't be named without opting in where it is read.
 */
@OptIn(ExperimentalMaterial3Api::class)
class PopupState(@JvmField val state: TimePickerState)
