package ue

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

/** One choice of a radio group: the whole row selects it, and [onSelect] is handed true. */
@Composable
fun RadioOptionRow(label: String, selected: Boolean, onSelect: (Any?) -> Any?) {
    Row(
        Modifier.fillMaxWidth().selectable(selected, role = Role.RadioButton) { onSelect(true) },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        RadioButton(selected = selected, onClick = null)
        Text(label)
    }
}
