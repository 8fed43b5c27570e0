package app.ui7

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import app.data.ActionGate
import app.data.SnackController
import app.screen.AppContainer
import app.ui.composeWith
import app.ui.invokeContent
import kotlinx.serialization.json.JsonObject

/* The niche screens' parts that ContentSection and NicheUploadingContent call. */

/** A group's Page row's leading end (ContentSection kind 0): AvatarContent [kind] of the Page; the row's scope is not used. */
class ItemSlotContent(private val kind: Int, private val container: AppContainer, private val page: JsonObject) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = AvatarContent(kind, container, page).invoke(composer, 0)
}

/** A group's Page (kind 0) or video (1) row's trailing Remove: CommentVisibilityAction of the same kind. */
class StatusSection(
    private val snack: SnackController, private val container: AppContainer, private val groupId: String,
    private val member: JsonObject, private val gate: ActionGate, private val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        composeWith(composer) {
            TextButton(onClick = { CommentVisibilityAction(snack, container, groupId, member, gate, kind).invoke() }) { Text("Remove") }
        }
        return Unit
    }
}

/** ContentSection's buttons under the Pages and the videos: they open the pickers titled so (GroupDetail). */
object ContentButtonLabels {
    /** AppIcons.addPagesButton (ActionButtonLambda kind 3). */
    @JvmField val pagesButtonLabel: p1.d_2 = AppIcons.addPagesButton
    /** AppIcons.addVideosFromLibraryButton (ActionButtonLambda kind 6): the picker lists the library's videos. */
    @JvmField val videosButtonLabel: p1.d_2 = AppIcons.addVideosFromLibraryButton
}

/** NicheUploadingContent's buttons: the new group's dialog (NicheGroupsSection) and the suggested groups (DialogAction 5). */
object NicheUploadingLabels {
    val primaryAction: @Composable RowScope.() -> Unit = ActionButtonContent4.newGroupButton
    /** AppIcons.addSuggestedGroupsButton (ActionButtonLambda kind 1). */
    val emptyGroupsAction: @Composable RowScope.() -> Unit = { invokeContent(AppIcons.addSuggestedGroupsButton, this, currentComposer, 0) }
}

/** DialogAction as NicheUploadingContent builds it (its [kind] 5 creates the suggested groups), as a button's click. */
@Suppress("UNCHECKED_CAST")
fun ActionRunner(snack: SnackController, container: AppContainer, gate: ActionGate, kind: Int): () -> Unit =
    DialogAction(snack, container, gate, kind) as () -> Unit

/** StateResetAction over a MutableState, as NicheUploadingContent builds it, as a button's click. */
@Suppress("UNCHECKED_CAST")
fun StateResetAction(state: MutableState<*>, kind: Int): () -> Unit =
    StateResetAction(state as? h1.c1_2<*> ?: h1.c1_2(state as MutableState<Any?>), kind) as () -> Unit
