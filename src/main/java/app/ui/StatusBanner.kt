package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.BannerTone

/**
 * A full-width message box coloured by [tone] (an error without one):
 * app/ui5/StatusCard.kt (the tone's icon, the message, and the action's text button when there is
 * one), tinted with the box's content colour.
 */
@Composable
fun StatusBanner(message: String, tone: BannerTone = BannerTone.ERROR, actionLabel: String? = null, onAction: (() -> Unit)? = null) {
    val colors = MaterialTheme.colorScheme
    val (background, content) = when (tone) {
        BannerTone.INFO -> colors.secondaryContainer to colors.onSecondaryContainer
        BannerTone.WARNING -> colors.tertiaryContainer to colors.onTertiaryContainer
        BannerTone.ERROR -> colors.errorContainer to colors.onErrorContainer
    }
    val card = remember(tone, content, message, actionLabel, onAction) {
        app.ui5.StatusCard(tone, content.value.toLong(), message, actionLabel, onAction)
    }
    Surface(Modifier.fillMaxWidth(), shape = RoundedCornerShape(12.dp), color = background, contentColor = content) {
        card.invoke(null, h1.t_2.wrap(currentComposer), 0)
    }
}
