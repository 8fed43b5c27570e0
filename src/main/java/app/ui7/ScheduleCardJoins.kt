package app.ui7

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.Composer
import app.data.UiWidgets
import app.gardevel.ui.ScheduleScreens
import app.screen.AppContainer
import app.ui.composeWith
import app.ui.invokeContent
import kotlinx.serialization.json.JsonObject

/** The Bulk Schedule and Upload cards' click (ScheduleUploadCards): UploadPickLambda, kind 0 opens "bulk", 1 "upload". */
typealias CardClickAction = UploadPickLambda

/** UiWidgets.sectionCard tapped as a whole, with a ComposableLambda body, as ScheduleUploadCards calls it. */
@Composable
fun UiWidgets.sectionCard(title: String?, subtitle: String?, onClick: () -> Any?, content: p1.d_2) =
    sectionCard(title, subtitle, null, { onClick() }) { invokeContent(content, this, currentComposer, 0) }

/** Loads again keeping the old data meanwhile: ActionGate.updateEnabled as ActionButtonsContent calls it, without the flag. */
fun app.data.ActionGate.updateEnabled() = updateEnabled(false)

/** ScheduleScreens.showQueueSafety in its compiled form, as DraftActionsItem (variant 0) calls it. */
fun ScheduleScreens.showQueueSafety(api: AppContainer, label: String, status: JsonObject, onAction: () -> Unit, composer: Composer, `$slotTableChanged`: Int) =
    composeWith(composer) { showQueueSafety(api, label, status, onAction) }

/** ScheduleScreens.showPublishingConnection in its compiled form, as DraftActionsItem (its other variants) calls it. */
fun ScheduleScreens.showPublishingConnection(api: AppContainer, label: String, status: JsonObject, onAction: () -> Unit, composer: Composer, `$slotTableChanged`: Int) =
    composeWith(composer) { showPublishingConnection(api, label, status, onAction) }
