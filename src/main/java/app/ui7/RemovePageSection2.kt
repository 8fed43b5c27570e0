/*
 * Renders the "remove this Page" part of a screen as a composable lambda, with kind picking the
 * layer: any kind other than 0 draws a titled section card whose body is a second instance of this
 * class built with kind 0 and the same state. The kind 0 body shows a checkbox bound to
 * deleteVideos and a removal button. Both layers share the deleteVideos and removeDialogOpen
 * states passed in by the caller, so toggling the checkbox is seen by whoever owns those states.
 */
package app.ui7

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.rememberComposableLambda
import app.ui.ButtonHost
import app.data.SnackController
import app.data.UiWidgets
import app.screen.AppContainer

class RemovePageSection2(
    private val actions: SnackController,
    private val viewModel: AppContainer,
    private val pageId: String?,
    private val deleteVideos: MutableState<Boolean>,
    private val removeDialogOpen: MutableState<*>,
    private val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        when (kind) {
            // Skips the body when Compose reports no changed parameters and allows skipping.
            0 -> if ((changed and 0x11) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val deleteVideos = this.deleteVideos
                val checked = deleteVideos.value
                composer.startReplaceGroup(5004770)
                // The checkbox callback is remembered with no keys, so it is built once per
                // composition slot and reused on every recomposition.
                var onCheckedChange = composer.rememberedValue()
                if (onCheckedChange === Composer.Empty) {
                    onCheckedChange = DeferredGroupLabel(deleteVideos, 10)
                    composer.updateRememberedValue(onCheckedChange)
                }
                composer.endReplaceGroup()
                UiWidgets.labeledCheckbox(
                    "Also delete its source videos from Cloud Storage",
                    checked,
                    null,
                    null,
                    onCheckedChange as (Boolean) -> Unit,
                    composer,
                    24582,
                    12
                )
                val actions = this.actions
                // The button is disabled while the controller reports that a request is in flight.
                val enabled = !actions.isSending()
                composer.startReplaceGroup(-1224400529)
                // The remove callback is rebuilt only when actions, viewModel or pageId change;
                // removeDialogOpen is captured when it is built and is not a key.
                val inputsChanged = composer.changedInstance(actions) or composer.changedInstance(viewModel) or composer.changed(pageId)
                var onRemove = composer.rememberedValue()
                if (inputsChanged || onRemove === Composer.Empty) {
                    val action = RemovePageAction(actions, viewModel, pageId, removeDialogOpen, 1)
                    composer.updateRememberedValue(action)
                    onRemove = action
                }
                composer.endReplaceGroup()
                ButtonHost.actionButton(
                    onRemove as () -> Unit,
                    null,
                    enabled,
                    null,
                    null,
                    null,
                    null,
                    SettingKeys.previewRemovalButton,
                    composer,
                    805306368,
                    506
                )
            }

            else -> if ((changed and 0x11) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // The card's body reuses this class with kind 0, passing on the same state objects
                // so both layers act on the same values.
                UiWidgets.sectionCard(
                    "Remove this Page from Brightdesk",
                    "Pending posts are cancelled and the Page leaves your workspace. Facebook itself is not changed.",
                    null,
                    null,
                    rememberComposableLambda(
                        -560545486,
                        true,
                        RemovePageSection2(actions, viewModel, pageId, deleteVideos, removeDialogOpen, 0),
                        composer
                    ),
                    composer,
                    24630,
                    12
                )
            }
        }
        return Unit
    }
}
