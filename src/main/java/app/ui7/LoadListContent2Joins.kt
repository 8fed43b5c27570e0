package app.ui7

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.data.ActionGate
import app.data.SnackController
import app.data.UiWidgets
import app.screen.AppContainer
import app.ui.composeWith
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/*
 * The sections of app/ui7/LoadListContent2.kt under the names it builds them. Each is handed to
 * LazyListScope.item as it is, so each is an item's content: p1.d_2 hands a decompiled one its
 * composer as an h1.t_2.
 */

/** The niche group's Pages (kind 1) and Videos (kind 3) cards: [ContentSection]. */
fun GroupSection(data: JsonObject, repository: AppContainer, navigator: SnackController, title: String, actions: ActionGate, itemState: h1.c1_2<*>, kind: Int) =
    p1.d_2(-1, @Suppress("UNCHECKED_CAST") ContentSection(data, repository, navigator, title, actions, itemState as h1.c1_2<JsonObject?>, kind), true)

fun GroupSection(data: JsonObject, navigator: SnackController, repository: AppContainer, title: String, actions: ActionGate, itemState: h1.c1_2<*>, kind: Int) =
    p1.d_2(-1, @Suppress("UNCHECKED_CAST") ContentSection(data, navigator, repository, title, actions, itemState as h1.c1_2<JsonObject?>, kind), true)

/** A Page's queue alert (0) and publishing connection (1) cards: [DraftActionsItem]. */
typealias PageStatsSection = DraftActionsItem

/** A Page's publishing connection (0) and queue safety (1) panels: [ActionButtonsContent]. */
class PagePreviewSection(
    private val session: AppContainer, private val pageId: String, private val status: JsonObject,
    private val gate: ActionGate, private val open: h1.c1_2<*>, private val kind: Int,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = composeWith(composer) {
        with(ActionButtonsContent(session, pageId, status, gate, open as MutableState<Boolean>)) { scope.SectionContent(kind) }
    }
}

/** The Page screen's model, which kind 2 takes and hands to its header; no file shows its members. */
class PageScreenModel

/**
 * The Page screen's header: the Page's picture and name ([ProfileHeaderContent] 1), then each of its
 * counts.
 */
@Suppress("UNUSED_PARAMETER")
class PageHeaderSection(
    private val page: JsonObject?, private val counts: JsonObject?, model: PageScreenModel,
    private val session: AppContainer, private val pageId: String, pageInfo: JsonObject, kind: Int,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = composeWith(composer) {
        UiWidgets.sectionCard {
            ProfileHeaderContent(session, pageId, page ?: JsonObject(emptyMap()), 1).invoke(h1.t_2.wrap(composer), 0)
            for ((key, value) in counts.orEmpty()) UiWidgets.keyValueRow(key, UiWidgets.formatCount((value as? JsonPrimitive)?.content?.toLongOrNull()))
        }
    }
}

/** The Meta app card in the form kind 0 builds it: [MetaAppSection] as an item. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun MetaAppSection(settings: JsonObject?, copyState: h1.c1_2<*>, removeState: h1.c1_2<*>, clipboard: t2.g1_2, snackbarHost: SnackController, kind: Int) =
    p1.d_2(-1, { scope: LazyItemScope, composer: Composer, _: Int ->
        composeWith(composer) { with(MetaAppSection(settings, copyState as h1.c1_2<Boolean>, removeState as h1.c1_2<Boolean>, clipboard, snackbarHost)) { scope.Item() } }
    }, true)

/** The Facebook profiles card in the form kind 0 builds it (its status may be missing): [FacebookProfilesSection] as an item. */
fun FacebookProfilesSection(profiles: JsonObject?, scope: SnackController, viewModel: AppContainer, context: android.content.Context, actions: ActionGate, selectionState: MutableState<*>, pageState: MutableState<*>, mode: Int) =
    p1.d_2(-1, { item: LazyItemScope, composer: Composer, _: Int ->
        composeWith(composer) { FacebookProfilesSection(profiles ?: JsonObject(emptyMap()), scope, viewModel, context, actions, selectionState, pageState, mode)(item) }
    }, true)
