package cards

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import app.data.SnackController
import app.data.UiWidgets
import app.gardevel.ui.RemovePageDialog
import app.gardevel.ui.connectionStatusLabel
import app.json.jsonBool
import app.json.jsonString
import app.screen.AppContainer
import app.ui7.PageApiRequest
import app.ui7.PageRemovalState
import app.ui7.RemovablePage
import kotlinx.serialization.json.JsonObject

/* The card bodies app/nav/ConnectedPagesContent.kt calls as CardSection, written from its calls. */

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

/** A publishing candidate's Use (kind 5): a usable one not in use switches the Page's connection to it. */
@Composable
fun CardSection(
    candidate: JsonObject,
    snack: SnackController,
    container: AppContainer,
    pageId: String,
    onDone: () -> Unit,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) {
    if (jsonBool(candidate, "usable") && !jsonBool(candidate, "active")) {
        TextButton(
            onClick = { snack.sendOnce(null, { PageApiRequest(container, pageId, candidate).switchConnection() }) { onDone() } },
            enabled = !snack.isSending(),
        ) { Text("Use") }
    }
}
