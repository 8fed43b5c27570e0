package cards

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.data.SnackController
import app.data.UiWidgets
import app.gardevel.ui.RemovePageDialog
import app.gardevel.ui.connectionStatusLabel
import app.json.jsonBool
import app.json.jsonString
import app.screen.AppContainer
import app.ui.invokeContent
import app.ui7.PageApiRequest
import app.ui7.PageRemovalState
import app.ui7.RemovablePage
import app.ui7.SettingKeys
import kotlinx.serialization.json.JsonObject

/* The card bodies app/nav/ConnectedPagesContent.kt calls as CardSection. */

/** The Pages card (kind 3): each Page opens by its id; the [removable] ones can be removed. */
@Composable
fun CardSection(
    pages: ArrayList<JsonObject>,
    onSelect: (String) -> Unit,
    @Suppress("UNUSED_PARAMETER") container: AppContainer,
    removable: ArrayList<JsonObject>,
    removal: PageRemovalState,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) {
    for (page in pages) {
        UiWidgets.ActionRow(jsonString(page, "name") ?: "", connectionStatusLabel(page), { onSelect(jsonString(page, "id") ?: "") })
    }
    if (removable.isNotEmpty()) {
        RemovePageDialog(removal, removable.map { RemovablePage(jsonString(it, "id") ?: "", jsonString(it, "name") ?: "") })
    }
}

/**
 * A publishing candidate's Verify and Use (kind 5): Verify says whether it can publish now and loads
 * again (its time checked); a usable one not in use switches the Page's connection to it.
 */
@Composable
fun CardSection(
    candidate: JsonObject,
    snack: SnackController,
    container: AppContainer,
    pageId: String,
    onDone: () -> Unit,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) {
    val request = PageApiRequest(container, pageId, candidate)
    Row {
        TextButton(
            onClick = { snack.sendOnce(null, { request.verifyConnection() }) { snack.show(jsonString(it as JsonObject, "message") ?: ""); onDone() } },
            enabled = !snack.isSending(),
        ) { invokeContent(SettingKeys.verifyButton, this, currentComposer, 0) }
        if (jsonBool(candidate, "usable") && !jsonBool(candidate, "active")) {
            TextButton(
                onClick = { snack.sendOnce("Publishing connection switched", { request.switchConnection() }) { onDone() } },
                enabled = !snack.isSending(),
            ) { invokeContent(SettingKeys.useButton, this, currentComposer, 0) }
        }
    }
}
