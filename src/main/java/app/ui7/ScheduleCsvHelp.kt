package app.ui7

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import app.data.ActionGate
import components.SectionCard
import components.coloredText
import app.ui.g8_2
import e.h_2

/**
 * The card for "Schedule from CSV": what each column takes, a button that opens the CSV
 * picker while no other action is running, and the result of the last import underneath.
 */
fun LazyListScope.scheduleCsvHelp(
    gate: ActionGate,
    csvPicker: h_2<Array<String>>,
    csvUploadMessage: MutableState<String?>
) {
    item {
        SectionCard(
            title = "Schedule from CSV",
            subtitle = "Columns: video (library id, Cloud file id or exact file name), " +
                "page (Page ID or exact name), datetime (YYYY-MM-DD HH:MM in your " +
                "timezone), caption. A header row is optional."
        ) {
            // The button is disabled while the gate reports busy, so the picker can't open over an
            // action already running.
            g8_2.b(onClick = { openCsvPicker(csvPicker) }, enabled = !gate.isBusy()) {
                CsvUploadLabel(gate)
            }
            // Nothing shows until a message is set; null means there is no import result to
            // report.
            csvUploadMessage.value?.let { coloredText(it) }
        }
    }
}
