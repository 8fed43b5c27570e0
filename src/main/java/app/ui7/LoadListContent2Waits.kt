package app.ui7

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import app.data.ActionGate
import app.data.SnackController
import app.screen.AppContainer
import kotlinx.serialization.json.JsonObject

/*
 * Two sections of app/ui7/LoadListContent2.kt are left-out first-commit files that other work
 * brings in: kind 1's group card is PublishScheduleSection.kt (its ActionGate and SnackController
 * in the other order) and kind 2's publishing card PublishingSectionContent.kt (a composable
 * class, to be drawn as an item). No built screen draws kinds 1 and 2, so until those files join
 * these add an empty item; then each hands on to its class.
 */

@Suppress("UNUSED_PARAMETER")
fun GroupOverviewSection(
    group: JsonObject?, actions: SnackController, session: AppContainer, groupId: String, handler: ActionGate,
    stats: JsonObject?, editState: h1.c1_2<*>, onNavigate: Function1<*, *>, adjustState: h1.c1_2<*>, kind: Int,
) = p1.d_2(-1, { _: LazyItemScope, _: Composer, _: Int -> }, true)

@Suppress("UNUSED_PARAMETER")
fun PageSettingsSection(
    page: JsonObject?, actions: SnackController, session: AppContainer, pageId: String, scope: cg.b0_2, handler: ActionGate,
    schedule: JsonObject?, stateHolder: h1.c1_2<*>, attemptState: h1.c1_2<*>, kind: Int,
) = p1.d_2(-1, { _: LazyItemScope, _: Composer, _: Int -> }, true)
