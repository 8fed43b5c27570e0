package app.data

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

/* The screens' shared pieces under their top-level names; most hand on to UiWidgets. */

/** UiWidgets.SectionCard under its top-level name. */
@Composable
fun SectionCard(
    title: String? = null,
    subtitle: String? = null,
    trailing: (@Composable () -> Unit)? = null,
    onClick: (() -> Unit)? = null,
    content: @Composable ColumnScope.() -> Unit = {},
) = UiWidgets.SectionCard(title, subtitle, trailing, onClick, content)

/** UiWidgets.ConfirmDialog under its top-level name. */
@Composable
fun ConfirmDialog(
    title: String,
    body: String,
    confirm: String = "Confirm",
    danger: Boolean = false,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
) = UiWidgets.ConfirmDialog(title, body, confirm, danger, onDismiss, onConfirm)

/** UiWidgets.HintText under its top-level name. */
@Composable
fun HintText(text: String) = UiWidgets.HintText(text)

/** A label and its value on one row (UiWidgets.keyValueRow). */
@Composable
fun InfoRow(label: String, value: String?) = UiWidgets.keyValueRow(label, value)

/** A spinner with [text] beside it (UiWidgets.loadingIndicator). */
@Composable
fun LoadingRow(text: String? = null) = UiWidgets.loadingIndicator(text)

/** An error message in the theme's error colour. */
@Composable
fun ErrorText(text: String) {
    Text(text, color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodyMedium)
}

/** UiWidgets.formatCount under its top-level name. */
fun formatCount(value: Any?): String = UiWidgets.formatCount(value)

/** A byte size as UiWidgets.formatSize gives it; a missing size is an en dash. */
fun formatBytes(bytes: Number?): String = if (bytes == null) "\u2013" else UiWidgets.formatSize(bytes.toLong())

/**
 * A [Load]'s states in a column: [header] always shows first; then a spinner while nothing is
 * loaded yet, the error with a Retry button when the load failed, [emptyText] when [isEmpty] says
 * the data holds nothing, else [content].
 */
@Composable
fun <T> LoadStateView(
    load: Load<T>,
    isEmpty: ((T) -> Boolean)? = null,
    emptyText: String? = null,
    header: (@Composable () -> Unit)? = null,
    content: @Composable ColumnScope.() -> Unit,
) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        header?.invoke()
        val data = load.data
        val error = load.error
        when {
            data == null && error != null -> {
                ErrorText(error)
                TextButton(onClick = { load.reload() }) { Text("Retry") }
            }
            data == null -> LoadingRow()
            isEmpty != null && isEmpty(data) -> HintText(emptyText ?: "Nothing here yet.")
            else -> content()
        }
    }
}
