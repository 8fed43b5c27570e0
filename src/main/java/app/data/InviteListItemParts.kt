package app.data

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/**
 * A tappable list row (app/ui7/InviteListItem.kt's notification row):
 * [content], a compiled composable block such as InsightsContent, drawn full width; a tap runs
 * [onClick].
 */
@Composable
fun ClickableCard(onClick: Function0<*>, content: Any) {
    Box(Modifier.fillMaxWidth().clickable { onClick.invoke() }) {
        p1.e_2.e(-1, content, currentComposer).invoke(null, currentComposer, 0)
    }
}
