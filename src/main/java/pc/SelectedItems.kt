package pc

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

/** [m_2.d]: each of [items] as a row, its check box checked when it is among [selected]. */
@Composable
internal fun SelectedItems(items: List<*>, selected: Collection<*>) {
    Column {
        items.forEach { item ->
            Row(verticalAlignment = Alignment.CenterVertically) {
                Checkbox(checked = item in selected, onCheckedChange = null)
                Text(item.toString())
            }
        }
    }
}
