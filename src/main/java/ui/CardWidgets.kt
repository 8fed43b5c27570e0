package ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.data.UiWidgets

/* The names the ranking and account sections give to app.data.UiWidgets' pieces. */

/** UiWidgets.SectionCard */
@Composable
fun SectionCard(title: String? = null, subtitle: String? = null, content: @Composable ColumnScope.() -> Unit) =
    UiWidgets.SectionCard(title, subtitle, content = content)

/** UiWidgets.HintText */
@Composable
fun HintText(text: String) = UiWidgets.HintText(text)

/** UiWidgets.keyValueRow */
@Composable
fun DetailRow(label: String, value: String?) = UiWidgets.keyValueRow(label, value)

/** UiWidgets.SwitchRow */
@Composable
fun SwitchRow(title: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit) =
    UiWidgets.SwitchRow(title, checked, onCheckedChange = onCheckedChange)

/** UiWidgets.formatDate */
fun formatDate(millis: Long?): String = UiWidgets.formatDate(millis)

/** An item's title and muted subtitle with an optional end piece beside them and an optional footer below. */
@Composable
fun ItemCard(
    title: String,
    subtitle: String?,
    trailing: (@Composable () -> Unit)? = null,
    footer: (@Composable () -> Unit)? = null,
) {
    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(6.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                Text(title, style = MaterialTheme.typography.titleMedium)
                if (!subtitle.isNullOrBlank()) HintText(subtitle)
            }
            trailing?.invoke()
        }
        footer?.invoke()
    }
}

/** Figures side by side, each its value over its label. */
@Composable
fun StatsRow(vararg stats: Pair<String, String>) {
    Row(Modifier.fillMaxWidth()) {
        for ((label, value) in stats) {
            Column(Modifier.weight(1f)) {
                Text(value, style = MaterialTheme.typography.titleLarge)
                HintText(label)
            }
        }
    }
}

/** UiWidgets.stateTextField: a labelled text field bound to [state]. */
@Composable
fun LabeledTextField(label: String, state: androidx.compose.runtime.MutableState<String>, singleLine: Boolean = true, minLines: Int = 1) =
    UiWidgets.stateTextField(label, state, singleLine = singleLine, minLines = minLines)

/** UiWidgets.dropdownSelector: [options] are pairs of key and label; [onSelect] gets the key. */
@Composable
fun DropdownSelector(options: List<Pair<String, String>>, selected: String?, onSelect: (String) -> Unit) =
    UiWidgets.dropdownSelector(options, selected, onSelect)

/** A checkbox with its [label]; a tap on either changes it. */
@Composable
fun LabeledCheckbox(label: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit) =
    UiWidgets.checkRow(label, checked, null, {}) { onCheckedChange(!checked) }
