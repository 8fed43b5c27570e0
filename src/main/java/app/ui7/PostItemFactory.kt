/*
 * Builds the composable for one row of a lazy list. invoke receives the row index and the
 * composer, reads that item from items, and casts the loosely typed selected and deleteAt fields
 * to whatever its kind needs. Kind 0 shows a section with a click handler and a repository-backed
 * body. Kind 1 shows a labelled checkbox tied to a snapshot list of ids. Any other kind shows a
 * section whose body receives the map and the Android Context. The secondary constructor always
 * sets kind to 2.
 */
package app.ui7

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.compose.ScreenContentLambda
import app.data.ScreenSectionContent
import app.data.UiWidgets
import app.json.JsonObject
import app.json.stringField
import app.screen.AppContainer

class PostItemFactory(
    val items: List<*>,
    val selected: Any?,
    val deleteAt: Any?,
    val state: AppContainer,
    val kind: Int,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    constructor(
        items: ArrayList<JsonObject>,
        state: AppContainer,
        selected: LinkedHashMap<*, *>,
        deleteAt: Context,
    ) : this(items = items, selected = selected, deleteAt = deleteAt, state = state, kind = 2)

    override fun invoke(
        p0: LazyItemScope,
        p1: Int,
        p2: Composer,
        p3: Int,
    ) = app.ui.composeWith(p2) {
        // Each branch casts without checks. A caller that pairs a kind with the wrong field types
        // gets a ClassCastException, for example kind 1 without a SnapshotStateList and a String.
        when (kind) {
            0 -> {
                val p = items[p1] as JsonObject
                val onSelect = selected as Function1<JsonObject, Unit>
                UiWidgets.sectionContainer(
                    trailing = remember(onSelect, p) {
                        ItemClickLambda(
                            kind = 1,
                            selected = onSelect,
                            item = p,
                        )
                    },
                    body = ScreenSectionContent(
                        item = p,
                        repository = deleteAt as PostRepository,
                        state = state,
                        kind = 10,
                    ),
                )
            }
            1 -> {
                val item2 = items[p1] as JsonObject
                val s = selected as SnapshotStateList<String>
                val name = stringField(item2, "name") ?: ""
                val id = stringField(item2, "id")
                UiWidgets.labeledCheckbox(
                    title = name,
                    checked = s.contains(id.orEmpty()),
                    description = when (deleteAt as String) {
                        "pages" -> PagesHeaderLambda(9, state, item2)
                        else -> null
                    },
                    onCheckedChange = remember(item2) {
                        ToggleSelectionLambda(
                            selected = s,
                            item = item2,
                            kind = 0,
                        )
                    },
                )
            }
            else -> {
                val item = items[p1] as JsonObject
                UiWidgets.sectionContainer(
                    body = ScreenContentLambda(item, state, selected as LinkedHashMap<*, *>, deleteAt as Context, 7),
                )
            }
        }
    }
}
