package app.ui7

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.g8_2

/** A full-width button as its own list row. */
fun LazyListScope.fullWidthButton(onClick: () -> Unit) {
    item {
        // The button spans the whole row width.
        g8_2.g(onClick = onClick, modifier = Modifier.fillMaxWidth(1.0f)) {
            PrimaryActionLabel()
        }
    }
}

/** A full-width button with a little space above it. */
fun LazyListScope.spacedFullWidthButton(onClick: () -> Unit) {
    item {
        // Padding applied after fillMaxWidth keeps the full width and adds 4dp above the button.
        g8_2.g(onClick = onClick, modifier = Modifier.fillMaxWidth(1.0f).padding(top = 4.dp)) {
            SecondaryActionLabel()
        }
    }
}
