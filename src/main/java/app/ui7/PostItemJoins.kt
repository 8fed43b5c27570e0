package app.ui7

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.data.UiWidgets
import app.screen.AppContainer
import kotlinx.serialization.json.JsonObject

/* The names PostItemFactory calls, in the forms it calls them. */

/** The Page actions PostItemFactory kind 0 hands ScreenSectionContent kind 10 (its remove button). */
typealias PostRepository = app.screen.PostRepository

/** A row's tap (kind 1: PostItemFactory kind 0's card): hands the row's [item] to [selected]. */
class ItemClickLambda(private val kind: Int, private val selected: Function1<JsonObject, Unit>, private val item: JsonObject) : () -> Unit {
    override fun invoke() = selected(item)
}

/** ToggleSelectionLambda over a snapshot list, by the names PostItemFactory kind 1 gives. */
@Suppress("UNCHECKED_CAST")
fun ToggleSelectionLambda(selected: SnapshotStateList<String>, item: JsonObject, kind: Int) =
    ToggleSelectionLambda(r1.q_2(selected), item, kind) as (Boolean) -> Unit

/** ScreenSectionContent's positional form, by the names PostItemFactory kind 0 gives (kind 10: a Page's row). */
fun ScreenSectionContent(item: JsonObject, repository: PostRepository, state: AppContainer, kind: Int) =
    app.data.ScreenSectionContent(item, repository, state, kind)

/** A card of [body] (a decompiled content block) that [trailing], a click lambda, makes clickable. */
@Composable
fun UiWidgets.sectionContainer(trailing: (() -> Unit)? = null, body: Any) =
    UiWidgets.sectionContainer(null, null, null, trailing, body, currentComposer, 0, 0)
