/*
 * Shows an error text centred in the theme's error colour and, when an action is supplied, a
 * button below it, stacked in a column with 16 dp between them.
 */
package app.ui.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/** An error [message] in the error colour, with a button labelled [actionLabel] when [onAction] is set. */
@Composable
fun ErrorMessage(message: String, actionLabel: String? = null, onAction: (() -> Unit)? = null) {
    Column(horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.spacedBy(16.dp)) {
        Text(message, color = MaterialTheme.colorScheme.error, textAlign = TextAlign.Center)
        // The button appears only when both a label and a handler are given; either one alone
        // shows no button.
        if (actionLabel != null && onAction != null) {
            Button(onClick = onAction) { Text(actionLabel) }
        }
    }
}
