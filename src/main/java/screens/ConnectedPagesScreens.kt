package screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import app.data.SnackController
import app.data.UiWidgets
import app.gardevel.ui.connectionStatusLabel
import app.json.jsonNumber
import app.json.jsonStringList
import app.screen.AppContainer
import app.ui.invokeContent
import app.ui7.ApiCallCoroutine
import app.ui7.SettingKeys
import components.ScreenModel
import kotlinx.serialization.json.JsonObject
import media.UploadSession
import media.VideoItem

/* The parts app/nav/ConnectedPagesContent.kt imports from screens. */

/** The dashboard's Page removal (app.ui7's PageRemovalState). */
typealias PageRemovalState = app.ui7.PageRemovalState

/** The buttons' labels: the SettingKeys entries of the queue alert's Save and the Pages list row's buttons. */
object ButtonContents {
    @JvmField val save: @Composable RowScope.() -> Unit = { invokeContent(SettingKeys.saveAlertLevelButton, this, currentComposer, 0) }
    @JvmField val select: @Composable RowScope.() -> Unit = { invokeContent(SettingKeys.enableForPostingButton, this, currentComposer, 0) }
    @JvmField val deselect: @Composable RowScope.() -> Unit = { invokeContent(SettingKeys.disableButton, this, currentComposer, 0) }
    @JvmField val open: @Composable RowScope.() -> Unit = { invokeContent(SettingKeys.openButton, this, currentComposer, 0) }
}

/** The click that hands the Page's id to [callback]: app.ui7.ToggleSelectionLambda's (index, callback, arguments) form. */
@Suppress("UNCHECKED_CAST")
fun PageCallbackAction(index: Int, callback: (String) -> Unit, page: JsonObject): () -> Unit =
    app.ui7.ToggleSelectionLambda(index, callback, page) as () -> Unit

/**
 * Selects the Page for posting (kind 7, ApiCallCoroutine 10) or deselects it (ApiCallCoroutine 11)
 * through [snack], then loads [model] again.
 */
fun ToggleSelectionLambda(snack: SnackController, container: AppContainer, page: JsonObject, model: ScreenModel, kind: Int): () -> Unit = {
    snack.sendOnce(null, ApiCallCoroutine(container, page, null, if (kind == 7) 10 else 11)) { model.reload() }
}

/** The Page row's trailing status: connectionStatusLabel. */
@Composable
fun PageTrailingContent(page: JsonObject, @Suppress("UNUSED_PARAMETER") kind: Int) = UiWidgets.CaptionText(connectionStatusLabel(page))

/** The upload's review step: the files ready and the tokens they hold (TokenUsageSection's rows). */
@Composable
fun ReviewStepContent(
    readyCount: Int,
    promoApplies: Boolean,
    tokens: JsonObject?,
    @Suppress("UNUSED_PARAMETER") session: UploadSession,
    @Suppress("UNUSED_PARAMETER") files: SnapshotStateList<VideoItem>,
    @Suppress("UNUSED_PARAMETER") choices: SnapshotStateMap<String, Boolean>,
    @Suppress("UNUSED_PARAMETER") dialogState: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") detailsState: MutableState<Boolean>,
) {
    UiWidgets.keyValueRow("Files", readyCount.toString())
    UiWidgets.keyValueRow("Tokens", if (promoApplies) "Free (launch offer)" else UiWidgets.formatCount(jsonNumber(tokens, "available")) + " available")
}

/** The batch's posting times. */
@Composable
fun BatchContent(
    @Suppress("UNUSED_PARAMETER") container: AppContainer,
    @Suppress("UNUSED_PARAMETER") pageId: String,
    batch: JsonObject,
    @Suppress("UNUSED_PARAMETER") model: ScreenModel,
    @Suppress("UNUSED_PARAMETER") snack: SnackController,
) = UiWidgets.HintText(jsonStringList(batch, "times").joinToString(" \u00b7 "))
