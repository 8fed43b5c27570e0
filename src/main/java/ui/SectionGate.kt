package ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.data.ActionGate
import app.data.LocalSnackbarHostState
import app.data.SnackController
import app.data.UiWidgets
import me.ApiResult

/**
 * A section's loaded data, typed: [data] holds the last reply's data (null until the first load
 * ends), [error] the last failure's message. It runs on app.data.ActionGate.
 */
class SectionGate<T>(val gate: ActionGate) {
    @Suppress("UNCHECKED_CAST")
    val data: State<T?> = derivedStateOf { gate.pendingResult.value as T? }

    val error: String? get() = gate.error.value

    val loading: Boolean get() = gate.getEnabled()

    /** Loads again; the data shown stays until the new data arrives. */
    fun reload() = gate.updateEnabled(false)
}

/** A section's data, loaded by [load] when the section opens and again when [keys] change. */
@Composable
fun <T> actionGate(vararg keys: Any?, load: suspend () -> ApiResult<T>): SectionGate<T> {
    val scope = rememberCoroutineScope()
    val latest = rememberUpdatedState(load)
    val gate = remember(scope) { SectionGate<T>(ActionGate(scope) { latest.value() }) }
    LaunchedEffect(keys.toList()) { gate.gate.updateEnabled(true) }
    return gate
}

/**
 * A scrolling section over [gate]'s data: [header] first, then the loading state, the error with
 * Retry, [body] when [items] of the data are empty, or [content] with the data.
 */
@Composable
fun <T> sectionCard(
    gate: SectionGate<T>,
    items: ((T) -> List<*>)? = null,
    body: String? = null,
    header: (@Composable () -> Unit)? = null,
    content: @Composable (T) -> Unit,
) {
    Column(
        Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        header?.invoke()
        val data = gate.data.value
        val error = gate.error
        if (error != null) {
            UiWidgets.warningBanner(error)
            TextButton(onClick = { gate.reload() }) { Text("Retry") }
        }
        when {
            data == null -> if (error == null) UiWidgets.loadingIndicator()
            items != null && items(data).isEmpty() -> UiWidgets.emptyState(body ?: "")
            else -> content(data)
        }
    }
}

/** The screen's SnackController, showing its messages in the shell's snackbar. */
@Composable
fun currentSnack(): SnackController {
    val scope = rememberCoroutineScope()
    val host = LocalSnackbarHostState.current
    return remember(scope, host) { SnackController(scope, host) }
}

/** A confirm dialog (UiWidgets.ConfirmDialog); [destructive] colours the confirm button. */
@Composable
fun confirmDialog(
    title: String,
    body: String,
    confirm: String,
    destructive: Boolean = false,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
) = UiWidgets.ConfirmDialog(title, body, confirm, destructive, onDismiss, onConfirm)

/**
 * A dialog of text fields, one per option (label, first value, multi-line); [confirm] closes it
 * and hands the fields' texts, in the options' order, to [onConfirm].
 */
@Composable
fun dropdownSelector(
    title: String,
    options: List<Triple<String, String, Boolean>>,
    confirm: String,
    hint: String? = null,
    onDismiss: () -> Unit,
    onConfirm: (List<String>) -> Unit,
) {
    val values = remember(options) { mutableStateListOf(*options.map { it.second }.toTypedArray()) }
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(title) },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                if (hint != null) UiWidgets.HintText(hint)
                options.forEachIndexed { i, (label, _, multiLine) ->
                    OutlinedTextField(
                        value = values[i],
                        onValueChange = { values[i] = it },
                        modifier = Modifier.fillMaxWidth(),
                        label = { Text(label) },
                        singleLine = !multiLine,
                        minLines = if (multiLine) 3 else 1,
                    )
                }
            }
        },
        confirmButton = {
            TextButton(onClick = {
                onDismiss()
                onConfirm(values.toList())
            }) { Text(confirm) }
        },
        dismissButton = { TextButton(onClick = onDismiss) { Text("Cancel") } },
    )
}
