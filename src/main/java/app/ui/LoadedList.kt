package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import app.data.ErrorText
import app.data.Load
import app.data.LoadingRow

/**
 * A screen's list of a [Load]: a spinner until the first data arrives, the error with Retry when
 * the load failed with nothing loaded, else the items that [content] adds for the data.
 */
@Composable
fun <T> LoadedList(load: Load<T>, content: LazyListScope.(T) -> Unit) {
    val data = load.data
    val error = load.error
    LazyColumn(
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        when {
            data != null -> content(data)
            error != null -> item {
                Column {
                    ErrorText(error)
                    TextButton(onClick = { load.reload() }) { Text("Retry") }
                }
            }
            else -> item { LoadingRow() }
        }
    }
}
