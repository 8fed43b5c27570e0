package sections

import androidx.compose.runtime.Composable
import app.gardevel.ui.PublishingConnectionCard
import app.gardevel.ui.QueueSafetyCard
import app.screen.AppContainer
import kotlinx.serialization.json.JsonObject

/*
 * ScheduleScreens' Page cards in the form ActionButtonsContent calls them: [onChanged] runs once the
 * card saved a change; no part of the cards opens anything, so [onOpen] is not called.
 */

/** The publishing connection card (ScheduleScreens.showPublishingConnection). */
@Composable
fun showPublishingConnection(container: AppContainer, pageId: String, page: JsonObject, onOpen: () -> Unit, onChanged: () -> Unit) =
    PublishingConnectionCard(container, pageId, page, onChanged)

/** The queue safety card (ScheduleScreens.showQueueSafety). */
@Composable
fun showQueueSafety(container: AppContainer, pageId: String, page: JsonObject, onOpen: () -> Unit, onChanged: () -> Unit) =
    QueueSafetyCard(container, pageId, page, onChanged)
