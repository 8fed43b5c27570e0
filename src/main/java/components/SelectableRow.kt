package components

import androidx.compose.runtime.Composable
import app.data.UiWidgets

/** A video's check row: its [name] with the [size] under it (UiWidgets.checkRow). */
@Composable
fun SelectableRow(name: String, checked: Boolean, size: String, onCheckedChange: (Boolean) -> Unit) =
    UiWidgets.checkRow(name, checked, size, {}) { onCheckedChange(!checked) }

/** app.data.formatBytes: "–" for a missing size. */
fun formatBytes(bytes: Number?): String = app.data.formatBytes(bytes)
