/*
 * Wraps the main content in the app theme and a full-screen background surface, and adds a
 * checkbox row helper with an optional label.
 */
package app.screen

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import app.theme.AppTheme

import com.torveren.app.MainActivity

/**
 * Themed full-screen surface hosting the main content.
 */
@Composable
internal fun MainScreenHost(viewerCanManage: Boolean, container: AppContainer, activity: MainActivity) {
    AppTheme(viewerCanManage) {
        // The surface sets the content color to onBackground, so text and icons inside take the
        // matching theme color by default.
        Surface(
            modifier = Modifier.fillMaxSize(),
            color = MaterialTheme.colorScheme.background,
            contentColor = MaterialTheme.colorScheme.onBackground,
        ) {
            MainContent(container, activity)
        }
    }
}

// Checkbox followed by an optional label.
@Composable
internal fun CheckboxRow(
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    label: (@Composable () -> Unit)?,
) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Checkbox(checked = checked, onCheckedChange = onCheckedChange)
        // With no label the row holds only the checkbox; a label gets a 4 dp spacer after it, not
        // before.
        if (label != null) {
            label()
            Spacer(Modifier.width(4.dp))
        }
    }
}
