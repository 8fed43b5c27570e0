/*
 * Draws one of three list entries chosen by mode. Mode 0 draws the settings screen. Mode 1 draws
 * the tappable bulk-schedule card and any other mode draws the tappable cloud-upload card; each
 * passes CardClickAction a different mode (0 or 1) so a tap leads to a different destination.
 */
package app.ui7

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import viewmodel.AppViewModel
import app.data.UiWidgets

class ScheduleUploadCards(viewModel: AppViewModel, onAction: (Any?) -> Unit, mode: Int) {
    val mode = mode
    val viewModel = viewModel
    val onAction = onAction

    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        when (mode) {
            0 -> SettingsScreens.drawSettings(viewModel, onAction)

            1 -> UiWidgets.sectionCard(
                "Bulk Schedule",
                "Many videos from your Cloud library to one or more Pages, N per day, custom or random times.",
                onClick = remember(viewModel, onAction) {
                    CardClickAction(viewModel, onAction, 0)
                },
                content = ShapeTokens.primaryToken
            )

            else -> UiWidgets.sectionCard(
                "Upload to Cloud Storage",
                "Add videos and photos to your library (resumable, up to 300 per batch).",
                onClick = remember(viewModel, onAction) {
                    CardClickAction(viewModel, onAction, 1)
                },
                content = ShapeTokens.tertiaryToken
            )
        }
    }
}
