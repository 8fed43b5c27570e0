package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import app.data.UiWidgets
import kotlinx.serialization.json.JsonObject

/* The names app/dashboard/DashboardContent.kt imports from app.ui, handing on to UiWidgets. */

/** The screen's SnackController (app.data.BusyState): its isBusy() disables the buttons while a call runs. */
typealias BusyState = app.data.BusyState

/** The feed's model: refreshableListContent lists its [feed] (no file builds one). */
class MainViewModel {
    val feed: MutableState<List<JsonObject>> = mutableStateOf(emptyList())
}

@Composable
fun CaptionText(text: String) = UiWidgets.CaptionText(text)

@Composable
fun FormField(label: String, state: MutableState<String>, password: Boolean = false) =
    UiWidgets.stateTextField(label, state, password = password)

/** UiWidgets.formatCount: US grouping, an en dash for none. */
fun formatCount(value: Long?): String = UiWidgets.formatCount(value)

/** UiWidgets.ListRow, its leading and trailing slots handed on as the compiled blocks it takes. */
@Composable
fun ListRow(title: String, subtitle: String?, onClick: () -> Unit, leading: @Composable () -> Unit, trailing: @Composable () -> Unit) =
    UiWidgets.ListRow(title, subtitle, onClick, slot(leading), slot(trailing), currentComposer, 0, 0)

private fun slot(content: @Composable () -> Unit): (Any?, Composer, Int) -> Any? = { _, composer, _ -> composeWith(composer) { content() } }
