package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The screen's main full-width button; while [isLoading] it shows a spinner and takes no taps. */
@Composable
fun ActionButton(text: String, isLoading: Boolean, enabled: Boolean = true, modifier: Modifier = Modifier, onClick: () -> Unit) {
    Button(onClick = onClick, modifier = modifier.fillMaxWidth().heightIn(min = 48.dp), enabled = enabled && !isLoading) {
        // The loading label: a spinner while loading, then the text (ButtonLambda 0).
        app.ui5.ButtonLambda(isLoading, text).invoke(this, h1.t_2.wrap(currentComposer), 0)
    }
}
