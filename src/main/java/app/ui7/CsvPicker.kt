package app.ui7

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.data.ActionGate
import e.h_2

/** Opens the CSV picker: PickerRequestAction's variant 3, the types a CSV file may be reported as. */
fun openCsvPicker(picker: h_2<Array<String>>) {
    PickerRequestAction(picker, 3).invoke()
}

/** The CSV picker button's label, worded as ButtonLabel's mode 0: "Checking…" while [gate] is busy. */
@Composable
fun CsvUploadLabel(gate: ActionGate) = Text(if (gate.isBusy()) "Checking…" else "Choose CSV file")
