package screens

import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import app.data.SnackController
import app.ui.composeWith
import app.ui.g8_2
import app.ui7.openCsvPicker
import components.SectionCard
import components.coloredText
import e.h_2

/**
 * The CSV schedule's header item (app/compose/ComposeLambda.kt kind 8, kind 1 here),
 * drawn as app/ui7's `scheduleCsvHelp` item draws it: the "Schedule from CSV" card, its
 * picker button (off while [snack] sends) and the last import's [message].
 */
class ScheduleHeaderItem(
    private val snack: SnackController,
    private val picker: h_2<*>,
    private val message: MutableState<Any?>,
    private val kind: Int,
) : Function3<Any?, Any?, Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) = composeWith(composer) {
        SectionCard(
            title = "Schedule from CSV",
            subtitle = "Columns: video (library id, Cloud file id or exact file name), " +
                "page (Page ID or exact name), datetime (YYYY-MM-DD HH:MM in your " +
                "timezone), caption. A header row is optional."
        ) {
            g8_2.b(onClick = { openCsvPicker(picker as h_2<Array<String>>) }, enabled = !snack.isBusy()) {
                Text(if (snack.isBusy()) "Checking…" else "Choose CSV file")
            }
            message.value?.let { coloredText(it.toString()) }
        }
    }
}
