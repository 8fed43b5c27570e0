/*
 * Draws one of two schedule screens for a draft and hands it a click handler. Variant 0 calls
 * ScheduleScreens.showQueueSafety, and any other variant calls showPublishingConnection. Both get
 * the same api, title and payload. The handler is a SnackAction over onAction, tagged 8 or 9 by
 * variant. It is cached in the composition, so it is rebuilt only when onAction changes.
 */
package app.ui7

import androidx.compose.runtime.Composer
import androidx.compose.runtime.cache
import app.gardevel.ui.ScheduleScreens
import app.screen.AppContainer
import app.widgets.SnackAction
import app.data.SnackController
import kotlinx.serialization.json.JsonObject

class DraftActionsItem(
    val api: AppContainer,
    val title: String,
    val payload: JsonObject,
    val onAction: app.data.ActionGate,
    val variant: Int,
) : (Any, Composer, Int) -> Unit {
    override fun invoke(column: Any, composer: Composer, `$dirty`: Int) {
        if (variant == 0) {
            composer.startReplaceGroup(5004770)
            // The replace group around the cache gives the remembered handler a fixed slot. Only
            // one branch runs per call, so sharing the group key between branches is harmless.
            val onClick: () -> Unit = composer.cache(composer.changed(onAction)) {
                SnackAction(onAction, 8)
            }
            composer.endReplaceGroup()
            ScheduleScreens.showQueueSafety(
                api = api,
                label = title,
                status = payload,
                onAction = onClick,
                composer = composer,
                `$slotTableChanged` = 0,
            )
        } else {
            composer.startReplaceGroup(5004770)
            val onClick: () -> Unit = composer.cache(composer.changed(onAction)) {
                SnackAction(onAction, 9)
            }
            composer.endReplaceGroup()
            ScheduleScreens.showPublishingConnection(
                api = api,
                label = title,
                status = payload,
                onAction = onClick,
                composer = composer,
                `$slotTableChanged` = 0,
            )
        }
    }
}
