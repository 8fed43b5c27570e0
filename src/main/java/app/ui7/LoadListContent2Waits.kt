package app.ui7

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.data.ActionGate
import app.data.SnackController
import app.screen.AppContainer
import app.ui.composeWith
import kotlinx.serialization.json.JsonObject

/*
 * Two sections of app/ui7/LoadListContent2.kt under the names it calls them by: kind 1's group card
 * is PublishScheduleSection (its ActionGate and SnackController in the other order) and kind 2's
 * publishing card PublishingSectionContent (a composable class), each drawn as one item.
 */

@Suppress("UNCHECKED_CAST")
fun GroupOverviewSection(
    group: JsonObject?, actions: SnackController, session: AppContainer, groupId: String, handler: ActionGate,
    stats: JsonObject?, editState: h1.c1_2<*>, onNavigate: Function1<*, *>, adjustState: h1.c1_2<*>, kind: Int,
) = p1.d_2(-1, { _: LazyItemScope, composer: Composer, changed: Int ->
    PublishScheduleSection(group!!, handler, session, groupId, actions, stats ?: JsonObject(emptyMap()), editState,
        onNavigate as (String) -> Unit, adjustState, kind).invoke(Unit, composer, changed)
}, true)

@Suppress("UNCHECKED_CAST")
fun PageSettingsSection(
    page: JsonObject?, actions: SnackController, session: AppContainer, pageId: String, scope: cg.b0_2, handler: ActionGate,
    schedule: JsonObject?, stateHolder: h1.c1_2<*>, attemptState: h1.c1_2<*>, kind: Int,
) = p1.d_2(-1, { _: LazyItemScope, composer: Composer, _: Int ->
    composeWith(composer) {
        PublishingSectionContent(page!!, actions, session, pageId, scope, handler, schedule,
            stateHolder as MutableState<JsonObject?>, attemptState as MutableState<Boolean>, kind)()
    }
}, true)
